/*
 * Renders one of three identity-card views inside a BoxWithConstraintsScope, chosen by
 * Context.Type. The documents view lays out a card background at a fixed 380 by 240 dp and scales
 * it to the available width. Beside a column of user fields, it nests the profile view, which
 * shows the photo or a placeholder, in its own constrained box. The compatibility view builds
 * centred annotated text from an enrolment flag and a certification diagnostic. Both State
 * parameters are untyped and cast inside each branch, so callers must pass the value types that
 * the chosen branch expects.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Fill
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.features.certification.core.Certification.Diagnostic
import fr.quanenix.franceidentite.features.user.core.User

/**
 * Holds the Type enum that IdCardComponentContent switches on; the same composable calls itself
 * with MyProfileSection to draw the photo.
 */
internal object Context {
    enum class Type {
        MyDocumentsSection,
        Compatibility,
        MyProfileSection,
    }
}

/**
 * Content slot selected by [type]; [user] and [picture] hold the values that slot reads
 * (user info and photo, or enrolment flag and diagnostic for [Context.Type.Compatibility]).
 */
@Composable
internal fun BoxWithConstraintsScope.IdCardComponentContent(
    type: Context.Type,
    user: State<*>,
    picture: State<*>
) {
    // Each branch casts user.value and picture.value to its own types, so a mismatched State makes
    // the cast throw a ClassCastException at composition.
    when (type) {
        Context.Type.MyDocumentsSection -> {
            // The card is measured at a fixed 380 by 240 dp whatever the parent allows, then
            // scaled by drawing only. With maxWidth of 190 dp, 190 / 380 gives a scale of 0.5, so
            // every inner padding and offset shrinks in proportion without changing layout.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .requiredWidth(380.dp)
                    .requiredHeight(240.dp)
                    .scale(maxWidth / 380.dp)
            ) {
                // FillBounds stretches the drawable to the full 380 by 240 box, ignoring its own
                // aspect ratio, so the text paddings below line up with the card artwork.
                Image(
                    painter = painterResource(id = R.drawable.identity_card),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = 25.0.dp,
                            top = 56.0.dp,
                            end = 30.0.dp,
                            bottom = 20.0.dp,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The second aspectRatio argument makes the height constraint win, so the
                    // photo box takes the row height left after padding and derives its width from
                    // the ratio. The nested BoxWithConstraints gives the recursive call its own
                    // maxWidth for its scale.
                    BoxWithConstraints(
                        modifier = Modifier
                            .aspectRatio(0.76696163f, true)
                    ) {
                        IdCardComponentContent(Context.Type.MyProfileSection, user, picture)
                    }
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                top = 2.dp,
                                end = 0.dp,
                                bottom = 8.dp,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null User.Info is allowed: every field then passes null as the value.
                        val userInfo = user.value as User.Info?
                        IdentityCardTitleValue(
                            title = Labels.IdentityCardLastName,
                            value = userInfo?.lastName
                        )
                        Fill()
                        // With middle names present the value reads first name, a comma and a
                        // space, then the middle names, e.g. "A" and "B" give "A, B"; with null or
                        // empty middle names only the first name is shown.
                        IdentityCardTitleValue(
                            title = Labels.IdentityCardFirstName,
                            value = if (!userInfo?.middleNames.isNullOrEmpty()) {
                                "${userInfo?.firstName}, ${userInfo?.middleNames}"
                            } else {
                                userInfo?.firstName
                            }
                        )
                        Fill()
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Any gender other than MALE or FEMALE, including a null userInfo or
                            // null gender, falls to the not-specified label.
                            IdentityCardTitleValue(
                                title = Labels.IdentityCardGender,
                                value = when (userInfo?.gender) {
                                    User.Info.Gender.MALE -> Labels.IdentityCardGenderMale.value
                                    User.Info.Gender.FEMALE -> Labels.IdentityCardGenderFemale.value
                                    else -> Labels.IdentityCardGenderNotSpecified.value
                                },
                            )
                            Fill()
                            IdentityCardTitleValue(
                                title = Labels.IdentityCardNationality,
                                value = userInfo?.nationality,
                            )
                            Fill()
                            IdentityCardTitleValue(
                                title = Labels.IdentityCardDateOfBirth,
                                value = userInfo?.dateOfBirth,
                            )
                        }
                        Fill()
                        IdentityCardTitleValue(
                            title = Labels.IdentityCardPlaceOfBirth,
                            value = userInfo?.placeOfBirth
                        )
                        Fill()
                        // When the usage name is null or blank the title becomes a Label.Value
                        // with the same id but empty text, so the slot keeps its place in the
                        // column.
                        IdentityCardTitleValue(
                            title = if (!userInfo?.usageName.isNullOrBlank()) {
                                Labels.IdentityCardNameOfGeneralUse
                            } else {
                                Label.Value(Labels.IdentityCardNameOfGeneralUse.id, "")
                            },
                            value = userInfo?.usageName
                        )
                        Fill()
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Fill comes before the expiry entry inside this row rather than after
                            // it.
                            Fill()
                            IdentityCardTitleValue(
                                modifier = Modifier.padding(end = 8.dp),
                                title = Labels.IdentityCardExpiryDate,
                                value = userInfo?.expirationDate
                            )
                        }
                    }
                }
            }
        }

        Context.Type.Compatibility -> {
            // Here user carries the enrolment flag and picture carries the diagnostic; the
            // non-null Boolean cast throws if the state holds null.
            val enroled = user.value as Boolean
            val diagnostic = picture.value as Diagnostic?

            Text(
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                text = buildAnnotatedString {
                    // Picks the lead sentence. Only OsConformity and AppConformity depend on
                    // enrolment; the two title checks ignore it and pass the diagnostic message
                    // into the label. A null diagnostic or any other verification appends nothing.
                    when {
                        enroled && diagnostic?.verification == Diagnostic.Verification.OsConformity ->
                            append(Labels.CertificationOsCompatibilityDescription.value)

                        !enroled && diagnostic?.verification == Diagnostic.Verification.OsConformity ->
                            append(Labels.CertificationOsCompatibilityDescriptionUserNotEnrolled.value)

                        diagnostic?.verification == Diagnostic.Verification.TitleConformity ->
                            append(Labels.CertificationLossQrCompatibilityDescription.value(diagnostic?.message))

                        diagnostic?.verification == Diagnostic.Verification.TitleExpiration ->
                            append(Labels.CertificationExpirationCompatibilityDescription.value(diagnostic?.message))

                        enroled && diagnostic?.verification == Diagnostic.Verification.AppConformity ->
                             append(Labels.CertificationCspnCompatibilityDescription.value)

                        !enroled && diagnostic?.verification == Diagnostic.Verification.AppConformity ->
                            append(Labels.CertificationCspnCompatibilityDescriptionUserNotEnrolled.value)
                    }

                    // Appends a bold follow-up to the lead sentence. OsConformity starts on a new
                    // line and includes the message, while the two title checks are joined by a
                    // space. AppConformity and a null diagnostic get no follow-up.
                    when (diagnostic?.verification) {
                        Diagnostic.Verification.OsConformity -> {
                            withStyle(SpanStyle(
                                fontWeight = FontWeight.Bold)
                            ) {
                                append("\n" + Labels.CertificationOsCompatibilityDescriptionMessage.value(diagnostic?.message))
                            }
                        }

                        Diagnostic.Verification.TitleConformity -> {
                            withStyle(SpanStyle(
                                fontWeight = FontWeight.Bold)
                            ) {
                                append(" " + Labels.CertificationLossQrCompatibilityDescriptionMessage.value)
                            }
                        }

                        Diagnostic.Verification.TitleExpiration -> {
                            withStyle(SpanStyle(
                                fontWeight = FontWeight.Bold)
                            ) {
                                append(" " + Labels.CertificationExpirationCompatibilityDescriptionMessage.value)
                            }
                        }

                        else -> {}
                    }
                },
            )
        }

        // Here user is a nullable User.Info and picture a nullable ImageBitmap.
        Context.Type.MyProfileSection -> {
            val userInfo = user.value as User.Info?
            val (firstName, lastName) = userInfo?.firstName to userInfo?.lastName
            // Both names may be null when userInfo is null and are still passed to the
            // accessibility label.
            val userAccess = Labels.IdentityCardAccessibilityPhoto.value(firstName, lastName)
            val bitmap = picture.value as ImageBitmap?

            when (bitmap) {
                // Without a photo a tinted placeholder box is drawn at 130 by 169.5 dp and scaled
                // by maxWidth / 130 dp, so a 65 dp slot gives a scale of 0.5. clearAndSetSemantics
                // drops the icon's semantics and announces the name description on the box
                // instead.
                null -> {
                    Box(
                        modifier = Modifier
                            .requiredWidth(130.dp)
                            .requiredHeight(169.5.dp)
                            .scale(maxWidth / 130.dp)
                            .background(
                                color = DesignSystem.colors.grey.softest.copy(alpha = .75f),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .clearAndSetSemantics { contentDescription = userAccess },
                        contentAlignment = Alignment.Center
                    ) {
                        // SrcIn keeps only the icon's shape and paints it in the design-system
                        // white over the grey background.
                        Image(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            contentScale = ContentScale.FillWidth,
                            imageVector = Icons.Default.Person,
                            contentDescription = null,
                            colorFilter = BlendModeColorFilter(
                                DesignSystem.colors.grey.white,
                                BlendMode.SrcIn
                            )
                        )
                    }
                }
                else -> Image(
                    bitmap = bitmap,
                    contentDescription = userAccess,
                    modifier = Modifier
                        .requiredWidth(130.dp)
                        .requiredHeight(169.5.dp)
                        .scale(maxWidth / 130.dp),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

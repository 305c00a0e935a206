/*
 * Implements a set of Compose content lambdas as one Function3 whose invoke takes a scope
 * receiver, the Composer and the changed flags, with classId choosing the branch. Each branch
 * reads the shared MutableState and casts its value to the type that branch expects: a Color, a
 * list, a Boolean it writes, a driving-license document, a Rect, a report, an attempts status or
 * user info. Most branches merge receiver-change information into dirty flags, skip their body
 * when the composer allows, and otherwise emit UI or fill a builder. The caller must pair each
 * classId with the matching receiver and state type, or the casts throw at run time. The
 * file-level suppression lets the code reach members that are not normally visible, such as
 * RowScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.string.capitalizedName
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.user.core.User

// Several composable content lambdas sharing one state holder; classId selects which one runs.
class ButtonContent(val contentColor: MutableState<*>, val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * All three parameters arrive untyped, so each branch casts them itself. A classId paired with
     * the wrong receiver, a non-Composer or a non-Int changed value throws ClassCastException
     * before anything is drawn.
     */
    override operator fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (classId) {
            // Draws a loading indicator in the state's current color, so in this branch the state
            // must hold a Color. There is no skip check, so the indicator is re-emitted on every
            // call.
            0 -> {
                receiver as AnimatedVisibilityScope
                composer as Composer
                Link.Loading(
                    modifier = Modifier
                        .padding(start = Sizes.S)
                        .size(Sizes.M),
                    color = (contentColor.value as Color),
                    composer = composer,
                    changed = 0b0110 or (0b0110 shl 9),
                )
            }
            // Hosts the driving-registration selection screen inside a router screen builder. The
            // state value is read as a nullable list.
            1 -> {
                receiver as Router.ScreenBuilder
                composer as Composer
                var dirty = changed as Int

                // When the caller has not said whether the receiver changed, the composer is
                // asked. 0b1000 switches to an identity comparison. The result is written as
                // 0b0100 for changed or 0b0010 for unchanged.
                if (dirty and 0b0110 == 0) {
                    dirty = dirty or if (if (dirty and 0b1000 == 0) composer.changed(receiver) else composer.changedInstance(receiver)) {
                        0b0100
                    } else {
                        0b0010
                    }
                }

                // The body is skipped only when the masked bits equal 0b10010 and the composer is
                // skipping. That requires the receiver unchanged, the lowest bit clear and bit 4
                // set. Example: changed = 0 and an unchanged receiver give dirty = 0b0010, which
                // is not 0b10010, so the body runs.
                if (dirty and 0b10011 != 0b10010 || !composer.skipping) {
                    val state = (contentColor.value as List<*>?)
                    composer.startReplaceGroup(-746564106)
                    // The remembered callback is rebuilt when the receiver is known to have
                    // changed, or when identity comparison is requested and reports a new
                    // instance. Otherwise a stale callback would call back() on an old screen
                    // builder.
                    val invalid = dirty and 0b1110 == 0b0100 || (dirty and 0b1000 != 0 && composer.changedInstance(receiver))
                    var onSelectionUpdated = composer.rememberedValue()
                    if (invalid || onSelectionUpdated == Composer.Empty) {
                        // A selection chosen on the screen is handed straight to the builder's
                        // back, with no check or transformation.
                        onSelectionUpdated = { selection: Any? -> receiver.back(selection) }
                        composer.updateRememberedValue(onSelectionUpdated)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    DrivingRegistrationUpdateSelectionScreen(
                        state,
                        onSelectionUpdated = onSelectionUpdated as (Any?) -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                } else {
                    // Tells the composer to reuse the previous output for this group instead of
                    // running the body.
                    composer.skipToGroupEnd()
                }
            }
            // Configures a text builder for a single-line, centered, ellipsized label. The state
            // is used as a Boolean flag that reports whether the text overflows.
            2 -> {
                receiver as TextBuilder
                composer as Composer

                // The weight modifier comes from the row scope, so it only has an effect when the
                // text ends up laid out in a Row.
                receiver.modifier = with(RowScopeInstance) { Modifier.weight(1f) }
                receiver.overflow = TextOverflow.Ellipsis
                receiver.maxLines = 1
                receiver.style = DesignSystem.typography.label1
                receiver.textAlign = TextAlign.Center
                composer.startReplaceGroup(1811800219)
                var onTextLayout = composer.rememberedValue()
                // This remember has no keys, so the callback is created on first composition and
                // reused afterwards.
                if (onTextLayout == Composer.Empty) {
                    // After each layout the overflow flag is written into the shared state. Other
                    // code reading that state can react, for example by showing the full text
                    // elsewhere.
                    onTextLayout = { result: TextLayoutResult ->
                        @Suppress("UNCHECKED_CAST")
                        (contentColor as MutableState<Boolean>).value = result.hasVisualOverflow
                    }
                    composer.updateRememberedValue(onTextLayout)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                receiver.onTextLayout = onTextLayout as (TextLayoutResult) -> Unit
            }
            // Fills a content-values scope from a driving-license document. Each with call adds
            // one labelled value, and a null document or missing field passes null as the value.
            3 -> {
                receiver as ContentValuesScope
                composer as Composer
                var dirty = changed as Int

                if (dirty and 0b0110 == 0) {
                    dirty = dirty or if (if (dirty and 0b1000 == 0) composer.changed(receiver) else composer.changedInstance(receiver)) {
                        0b0100
                    } else {
                        0b0010
                    }
                }

                if (dirty and 0b10011 != 0b10010 || !composer.skipping) {
                    // The last name is uppercased; the first names go through capitalizedName.
                    receiver.with(
                        Labels.IdentityCardLastName,
                        (contentColor.value as Dsr.Document?)
                            ?.information
                            ?.user
                            ?.civilianState
                            ?.lastname
                            ?.uppercase(),
                    )
                    receiver.with(
                        Labels.IdentityCardFirstName,
                        (contentColor.value as Dsr.Document?)
                            ?.information
                            ?.user
                            ?.civilianState
                            ?.firstnames
                            ?.run { capitalizedName(this) },
                    )
                    val usageName = (contentColor.value as Dsr.Document?)
                        ?.information
                        ?.user
                        ?.civilianState
                        ?.usageName
                    // The general-use name row is added only when the name is non-blank. Null,
                    // empty or whitespace-only values leave it out entirely, unlike the other
                    // rows, which are always added.
                    if (!usageName.isNullOrBlank()) {
                        receiver.with(Labels.IdentityCardNameOfGeneralUse, usageName.uppercase())
                    }

                    // License categories are joined with " - ". For example, two names "A" and "B"
                    // produce "A - B".
                    receiver.with(
                        Labels.ShareYourAttributesLicenseCategories,
                        (contentColor.value as Dsr.Document?)
                            ?.information
                            ?.rights
                            ?.sortedValidNames()
                            ?.joinToString(" - "),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws a light-blue band across the full width whose height comes from a Rect held in
            // the state. The receiver is never used, so only bit 0 and bit 4 of changed decide
            // skipping.
            4 -> {
                receiver as BoxScope
                composer as Composer
                val dirty = changed as Int

                if (dirty and 0b10001 != 0b10000 || !composer.skipping) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .requiredHeight(
                                with(LocalDensity.current) {
                                    (contentColor.value as Rect).bottom.minus((contentColor.value as Rect).height.div(4)).toDp()
                                },
                            )
                            .background(
                                color = DesignSystem.colors.blue.lighter,
                                shape = RectangleShape,
                            ),
                        composer = composer,
                        changed = 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Shows a report summary in a column: a styled description, optional details and a
            // note shown only for rejections.
            5 -> {
                receiver as ColumnScope
                composer as Composer
                var dirty = changed as Int

                if (dirty and 0b0110 == 0) {
                    dirty = dirty or if (composer.changed(receiver)) {
                        0b0100
                    } else {
                        0b0010
                    }
                }

                if (dirty and 0b10011 != 0b10010 || !composer.skipping) {
                    // A null report returns from invoke right away, so nothing at all is emitted
                    // for this call.
                    val state = (contentColor.value as FranceConnectReport.Data.Report?) ?: return Unit

                    when (state.status) {
                        // Rejected: date subtitle, blank line, then a part in bold error color
                        // followed by a period.
                        FranceConnectReport.Data.Report.Status.Rejected -> {
                            AnnotatedString.Builder()
                                .apply {
                                    append(
                                        "${Labels.IdentityReportSubtitle.from(state.creationDate)}\n\n${Labels.IdentityReportRejectedSubtitlePartOne.value}",
                                    )
                                    withStyle(
                                        SpanStyle(
                                            color = DesignSystem.colors.error.strong,
                                            fontWeight = FontWeight.Bold,
                                        ),
                                    ) {
                                        append(
                                            " ${Labels.IdentityReportDescriptionRejectedDescriptionPartThree.value}",
                                        )
                                    }
                                    append(".")
                                }
                                .toAnnotatedString()
                        }

                        // Accepted: the subtitle is separated by a single newline, and a closing
                        // paragraph follows the bold success-colored part.
                        FranceConnectReport.Data.Report.Status.Accepted -> {
                            AnnotatedString.Builder()
                                .apply {
                                    append(
                                        "${Labels.IdentityReportSubtitle.from(state.creationDate)}\n${Labels.IdentityReportAcceptedSubtitlePartOne.value}",
                                    )
                                    withStyle(
                                        SpanStyle(
                                            color = DesignSystem.colors.success.strong,
                                            fontWeight = FontWeight.Bold,
                                        ),
                                    ) {
                                        append(
                                            " ${Labels.IdentityReportDescriptionAcceptedDescriptionPartThree.value}",
                                        )
                                    }
                                    append(
                                        "\n\n${Labels.IdentityReportAcceptedSubtitlePartThree.value}",
                                    )
                                }
                                .toAnnotatedString()
                        }

                        else -> {
                            // Any other status shows the pending text with the report id split
                            // into pairs. For example, "ABCDEF" becomes "AB CD EF", and a null id
                            // passes null to from.
                            AnnotatedString.Builder()
                                .apply {
                                    append(
                                        "${Labels.IdentityReportSubtitle.from(state.creationDate)}.\n\n${
                                            Labels.IdentityReportPendingSubtitle.from(
                                                state.id?.chunked(2)?.joinToString(
                                                    separator = " ",
                                                ),
                                            )
                                        }",
                                    )
                                }
                                .toAnnotatedString()
                        }
                    }
                        .let {
                            // The tagged id lets this description be located by id, for example in
                            // tests or accessibility tooling.
                            Text(
                                modifier = Modifier.id("identity.report.description"),
                                text = it,
                            )
                        }

                    // Details appear only when the report has at least one item, framed by 20 dp
                    // spacers above and below.
                    if (!state.items.isNullOrEmpty()) {
                        receiver.Space(20.dp)
                        ReportDetail(
                            report = state,
                            composer = composer,
                            changed = 8,
                        )
                        receiver.Space(20.dp)
                    }

                    // Fill takes the remaining column space, pushing the rejection note to the
                    // bottom.
                    receiver.Fill()
                    if (state.status == FranceConnectReport.Data.Report.Status.Rejected) {
                        receiver.Space(16.dp)
                        Text(
                            modifier = Modifier.id(Labels.IdentityReportRejectedPostmanVerification.id),
                            text = Labels.IdentityReportRejectedPostmanVerification.value,
                            style = LocalTextStyle.current,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Explains PIN-reset letter attempt limits inside an animated-visibility scope. This
            // branch has no skip check, so it rebuilds on every call, and a null status emits
            // nothing.
            6 -> {
                receiver as AnimatedVisibilityScope
                composer as Composer

                val state = (contentColor.value as Letter.AttemptsStatus?) ?: return Unit

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Space(Sizes.M)
                    Insert(
                        text = Label.Data.List(
                            Labels.ResetPinMailGuideAttempts,
                            arrayOf<Any?>(
                                when (state.attemptPeriod.ordinal) {
                                    0 -> Labels.ResetPinMailGuideAttemptsPerYear
                                    1 -> Labels.ResetPinMailGuideAttemptsperMonth
                                    2 -> Labels.ResetPinMailGuideAttemptsPerWeek
                                    3 -> Labels.ResetPinMailGuideAttemptsPerDay
                                    4 -> Labels.ResetPinMailGuideAttemptsPerHour
                                    else -> throw NoWhenBranchMatchedException()
                                }.from(state.maxAttempts),
                                when (state.delayPeriod.ordinal) {
                                    0 -> Labels.ResetPinMailGuideAttemptsMinutesPeriod
                                    1 -> Labels.ResetPinMailGuideAttemptsHoursPeriod
                                    2 -> Labels.ResetPinMailGuideAttemptsDaysPeriod
                                    3 -> Labels.ResetPinMailGuideAttemptsWeeksPeriod
                                    4 -> Labels.ResetPinMailGuideAttemptsMonthsPeriod
                                    5 -> Labels.ResetPinMailGuideAttemptsYearsPeriod
                                    else -> throw NoWhenBranchMatchedException()
                                }.from(state.delay),
                            ),
                        ),
                        backgroundColor = DesignSystem.colors.info.lighter,
                        pictogram = Pictogram.Information,
                    )
                }
            }
            // Lays out the digital identity card attributes from user info in a column, separated
            // by Fill spacers. Gender, nationality and birth date share one row.
            7 -> {
                receiver as ColumnScope
                composer as Composer
                var dirty = changed as Int

                if (dirty and 0b0110 == 0) {
                    dirty = dirty or if (composer.changed(receiver)) {
                        0b0100
                    } else {
                        0b0010
                    }
                }

                if (dirty and 0b10011 != 0b10010 || !composer.skipping) {
                    DigitalCard.Attribute(
                        label = Labels.IdentityCardLastName,
                        value = (contentColor.value as User.Info?)?.lastName,
                        composer = composer,
                    )
                    receiver.Fill()
                    DigitalCard.Attribute(
                        label = Labels.IdentityCardFirstName,
                        value = (contentColor.value as User.Info?)?.capitalizedFirstNames,
                        composer = composer,
                    )
                    receiver.Fill()
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        DigitalCard.Attribute(
                            label = Labels.IdentityCardGender,
                            value = when ((contentColor.value as User.Info?)?.gender) {
                                User.Info.Gender.Male -> Labels.IdentityCardGenderMale.value
                                User.Info.Gender.Female -> Labels.IdentityCardGenderFemale.value
                                else -> Labels.IdentityCardGenderNotSpecified.value
                            },
                            composer = composer,
                        )
                        Fill()
                        DigitalCard.Attribute(
                            label = Labels.IdentityCardNationality,
                            value = (contentColor.value as User.Info?)?.nationality,
                            composer = composer,
                        )
                        Fill()
                        DigitalCard.Attribute(
                            label = Labels.IdentityCardDateOfBirth,
                            value = (contentColor.value as User.Info?)?.dateOfBirth,
                            composer = composer,
                        )
                    }
                    receiver.Fill()
                    DigitalCard.Attribute(
                        label = Labels.IdentityCardPlaceOfBirth,
                        value = (contentColor.value as User.Info?)?.placeOfBirth,
                        composer = composer,
                    )
                    receiver.Fill()
                    // When the general-use name is blank or missing, the attribute is still
                    // emitted under the same id with an empty label, so the card layout keeps that
                    // slot.
                    DigitalCard.Attribute(
                        label = when {
                            (contentColor.value as User.Info?)
                                ?.usageName
                                ?.isNotBlank() == true -> Labels.IdentityCardNameOfGeneralUse

                            else -> Label.List(Labels.IdentityCardNameOfGeneralUse.id, "")
                        },
                        value = (contentColor.value as User.Info?)?.usageName,
                        composer = composer,
                    )
                    receiver.Fill()
                    // The leading Fill pushes the expiry date to the end of its row.
                    Row(verticalAlignment = Alignment.Top) {
                        Fill()
                        DigitalCard.Attribute(
                            label = Labels.IdentityCardExpiryDate,
                            value = (contentColor.value as User.Info?)?.expirationDate,
                            modifier = Modifier.padding(end = Sizes.XS),
                            composer = composer,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                receiver as ContentValuesScope
                composer as Composer
                var dirty = changed as Int

                if (dirty and 0b0110 == 0) {
                    dirty = dirty or if (if (dirty and 0b1000 == 0) composer.changed(receiver) else composer.changedInstance(receiver)) {
                        0b0100
                    } else {
                        0b0010
                    }
                }

                if (dirty and 0b10011 != 0b10010 || !composer.skipping) {
                    receiver.with(
                        Labels.IdentityCardLastName,
                        (contentColor.value as User.Info?)?.lastName,
                    )
                    receiver.with(
                        Labels.IdentityCardFirstName,
                        (contentColor.value as User.Info?)?.capitalizedFirstNames,
                    )
                    val usageName = (contentColor.value as User.Info?)?.usageName
                    // As with the license document, the general-use name is added only when it is
                    // non-blank.
                    if (!usageName.isNullOrBlank()) {
                        receiver.with(
                            Labels.IdentityCardNameOfGeneralUse,
                            (contentColor.value as User.Info?)?.usageName,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch works only through side effects on the composer, builder or state, so
        // invoke always returns Unit.
        return Unit
    }
}

/*
 * Builds a fixed block of text that lists attribute names, not their values, under an identity
 * section and a licence section, for use as the content of a caller's Column. The one stored
 * lambda emits a bold headline, then two sections. Each section has a medium-weight heading
 * followed by a full-width light grey panel of small grey label lines, and the identity panel also
 * opens with a rounded info-coloured chip. Every Text takes its string from a Labels entry's
 * getValue() and tags itself with the same entry's id, so UI tests can find each line by that id.
 * Spacing comes from the Sizes scale, and colours and type come from DesignSystem, so changing
 * those tokens restyles the whole block without touching this code.
 */
package fr.quanenix.franceidentite.features.driving.ui.implementation.license.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Singleton holder for composable lambda content used by [LicenseShareScreen].
 */
internal object ComposableSingletonsLicenseShareScreenKt {
    /**
     * Held once in this object, so every use refers to the same lambda instance. The ColumnScope
     * receiver means it can only be invoked as the content of a Column, which stacks the children
     * below in the order they are emitted. None of them uses a ColumnScope-only modifier such as
     * weight, so the receiver only decides where the block may be placed. The run block just
     * executes its body once each time the lambda is composed.
     */
    @JvmStatic
    public val lambda_1: @Composable (ColumnScope.() -> Unit) = {
        run {
            // The headline sets an explicit Bold fontWeight on top of the lg style, and that
            // explicit weight overrides whatever weight the style defines. maxLines of
            // Int.MAX_VALUE with Clip lets the text wrap onto as many lines as it needs, and it is
            // cut off only if the parent gives it a bounded height. Every Text below repeats the
            // same maxLines and overflow pair.
            Text(
                modifier =
                    Modifier.Companion.testTag(
                        Labels
                            .LicenseCardCheckDataSent
                            .id,
                    ),
                textAlign = null,
                softWrap = true,
                text =
                    Labels
                        .LicenseCardCheckDataSent
                        .getValue(),
                fontWeight = FontWeight.Bold,
                style = DesignSystem.typography.text.lg,
                maxLines = Int.Companion.MAX_VALUE,
                overflow = TextOverflow.Companion.Clip,
            )
            // Separates the headline from the first section heading with the L step of the Sizes
            // scale. Below, section headings and panels are separated with M, and the lines inside
            // panels with XS.
            Spacer(
                modifier =
                    Modifier.Companion.height(
                        height = Sizes.L,
                    ),
            )
            // The identity section heading copies whatever LocalTextStyle the caller has in effect
            // and changes only the weight to Medium, so its size and colour follow the surrounding
            // context rather than a DesignSystem token. The licence heading further down is built
            // the same way and reads the same style, because neither sits inside a
            // CompositionLocalProvider.
            Text(
                modifier =
                    Modifier.Companion.testTag(
                        Labels
                            .LicenseCardCheckDataIdentitySection
                            .id,
                    ),
                textAlign = null,
                softWrap = true,
                text =
                    Labels
                        .LicenseCardCheckDataIdentitySection
                        .getValue(),
                style = LocalTextStyle.current.copy(fontWeight = FontWeight.Companion.Medium),
                maxLines = Int.Companion.MAX_VALUE,
                overflow = TextOverflow.Companion.Clip,
            )
            // M gap between the heading and its panel; the licence section uses the same pairing,
            // so both sections are spaced alike.
            Spacer(
                modifier =
                    Modifier.Companion.height(
                        height = Sizes.M,
                    ),
            )
            // In the identity panel, fillMaxWidth comes before background, so the light grey fill
            // spans the full width the parent offers. Padding comes after background, so the M
            // inset lies inside the grey area rather than around it. Children stack from the top
            // and align to the start edge.
            Column(
                modifier =
                    Modifier.Companion
                        .fillMaxWidth()
                        .background(
                            color = DesignSystem.colors.grey.lightest,
                            shape = RectangleShape,
                        ).padding(all = Sizes.M),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // In the chip, modifier order matters: clip to CircleShape comes first, so the
                // rectangular info-coloured background drawn after it is cut to a pill with fully
                // rounded ends. Putting background before clip would leave square corners. Padding
                // placed after background keeps the S horizontal and XXS vertical inset inside the
                // coloured pill.
                Row(
                    modifier =
                        Modifier.Companion
                            .clip(
                                shape = CircleShape,
                            ).background(
                                color = DesignSystem.colors.info.lighter,
                                shape = RectangleShape,
                            ).padding(
                                horizontal = Sizes.S,
                                vertical = Sizes.XXS,
                            ),
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // This Text sits outside the CompositionLocalProvider further down, so
                    // LocalTextStyle.current here is the caller's style, not the small grey style
                    // that the label lines receive.
                    Text(
                        modifier =
                            Modifier.Companion.testTag(
                                Labels
                                    .ShareYourAttributesPicture
                                    .id,
                            ),
                        textAlign = null,
                        softWrap = true,
                        text =
                            Labels
                                .ShareYourAttributesPicture
                                .getValue(),
                        style = LocalTextStyle.current,
                        maxLines = Int.Companion.MAX_VALUE,
                        overflow = TextOverflow.Companion.Clip,
                    )
                }
                // S gap between the chip and the first label line of the panel.
                Spacer(
                    modifier =
                        Modifier.Companion.height(
                            height = Sizes.S,
                        ),
                )
                // Sets LocalTextStyle to the sm typography recoloured with grey.strong, but only
                // for the lambda passed as content. Every Text inside passes style =
                // LocalTextStyle.current, so all eight identity lines pick up this value, and
                // editing it here restyles them together. The lines run last name, first names,
                // gender, date of birth, place of birth, nationality, document number and expiry
                // date. Each is followed by an XS Spacer except the last, so the gap at the
                // panel's bottom edge comes from its padding alone.
                CompositionLocalProvider(
                    value =
                        LocalTextStyle provides
                            DesignSystem.typography.text.sm.copy(
                                color = DesignSystem.colors.grey.strong,
                            ),
                    content = {
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .IdentityListLastName
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .IdentityListLastName
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                        Spacer(
                            modifier =
                                Modifier.Companion.height(
                                    height = Sizes.XS,
                                ),
                        )
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .IdentityListFirstNames
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .IdentityListFirstNames
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                        Spacer(
                            modifier =
                                Modifier.Companion.height(
                                    height = Sizes.XS,
                                ),
                        )
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .IdentityListGender
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .IdentityListGender
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                        Spacer(
                            modifier =
                                Modifier.Companion.height(
                                    height = Sizes.XS,
                                ),
                        )
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .IdentityListDateOfBirth
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .IdentityListDateOfBirth
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                        Spacer(
                            modifier =
                                Modifier.Companion.height(
                                    height = Sizes.XS,
                                ),
                        )
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .IdentityListPlaceOfBirth
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .IdentityListPlaceOfBirth
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                        Spacer(
                            modifier =
                                Modifier.Companion.height(
                                    height = Sizes.XS,
                                ),
                        )
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .IdentityListNationality
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .IdentityListNationality
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                        Spacer(
                            modifier =
                                Modifier.Companion.height(
                                    height = Sizes.XS,
                                ),
                        )
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .IdentityListDocumentNumber
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .IdentityListDocumentNumber
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                        Spacer(
                            modifier =
                                Modifier.Companion.height(
                                    height = Sizes.XS,
                                ),
                        )
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .IdentityListExpiryDate
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .IdentityListExpiryDate
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                    },
                )
            }
            // M gap between the identity panel and the licence heading, matching the gap used
            // between each heading and its panel.
            Spacer(
                modifier =
                    Modifier.Companion.height(
                        height = Sizes.M,
                    ),
            )
            // The licence section heading takes the caller's LocalTextStyle with Medium weight,
            // just as the identity heading does, so the two headings always render alike.
            Text(
                modifier =
                    Modifier.Companion.testTag(
                        Labels
                            .LicenseCardCheckDataLicenseSection
                            .id,
                    ),
                textAlign = null,
                softWrap = true,
                text =
                    Labels
                        .LicenseCardCheckDataLicenseSection
                        .getValue(),
                style = LocalTextStyle.current.copy(fontWeight = FontWeight.Companion.Medium),
                maxLines = Int.Companion.MAX_VALUE,
                overflow = TextOverflow.Companion.Clip,
            )
            // M gap between the licence heading and its panel.
            Spacer(
                modifier =
                    Modifier.Companion.height(
                        height = Sizes.M,
                    ),
            )
            // The licence panel uses the same modifier chain as the identity panel: full width,
            // light grey fill, then M inner padding. It has no chip, so its first label line
            // starts directly at the padding edge.
            Column(
                modifier =
                    Modifier.Companion
                        .fillMaxWidth()
                        .background(
                            color = DesignSystem.colors.grey.lightest,
                            shape = RectangleShape,
                        ).padding(all = Sizes.M),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Applies the same small grey text style as the identity list, scoped here to
                // three lines: LicenseCardAddDetailsCategoryDate, LicenseCardAddDetailsCategoryNum
                // and LicenseCardDetailTitleEmissionCountry. They are separated by XS spacers,
                // with none after the last. Adding a line here means adding a Text that uses style
                // = LocalTextStyle.current and one Labels entry for both its text and its test
                // tag.
                CompositionLocalProvider(
                    value =
                        LocalTextStyle provides
                            DesignSystem.typography.text.sm.copy(
                                color = DesignSystem.colors.grey.strong,
                            ),
                    content = {
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .LicenseCardAddDetailsCategoryDate
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .LicenseCardAddDetailsCategoryDate
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                        Spacer(
                            modifier =
                                Modifier.Companion.height(
                                    height = Sizes.XS,
                                ),
                        )
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .LicenseCardAddDetailsCategoryNum
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .LicenseCardAddDetailsCategoryNum
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                        Spacer(
                            modifier =
                                Modifier.Companion.height(
                                    height = Sizes.XS,
                                ),
                        )
                        Text(
                            modifier =
                                Modifier.Companion.testTag(
                                    Labels
                                        .LicenseCardDetailTitleEmissionCountry
                                        .id,
                                ),
                            textAlign = null,
                            softWrap = true,
                            text =
                                Labels
                                    .LicenseCardDetailTitleEmissionCountry
                                    .getValue(),
                            style = LocalTextStyle.current,
                            maxLines = Int.Companion.MAX_VALUE,
                            overflow = TextOverflow.Companion.Clip,
                        )
                    },
                )
            }
        }
    }
}

/*
 * Renders parts of a driving-licence document screen from one Rir.Document, choosing the content
 * by classId each time it is invoked. Ids 0 and 1 draw every category label of the document as a
 * pink pill, with an icon when the label names a known DrivingLicense.Category. Id 2 and every
 * other id write label/value pairs into a ContentValuesScope passed as the receiver, and they
 * differ in order and in whether the category date is shown. Each branch first decides from the
 * changed bits and the composer whether it may skip its work.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.mivero.idsec.getAsDate
import com.mivero.idsec.toDay
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.ContentValuesScope
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.string.capitalizedNames
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.details.Space

/**
 * Holds the document and classId given at construction, so one instance always draws the same
 * content on every invocation.
 */
class LicenseUpdateRirScreenKtCategories1(
    private val document: Rir.Document,
    private val classId: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                // Skips only when changed masked by 0x11 equals 16, meaning bit 0x10 is set and
                // bit 0x1 is clear, and the composer reports skipping; otherwise the pills are
                // emitted again.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty category list emits no Row at all.
                    document.information.categories.forEach { category ->
                        // Icon of the known category matching this label, if any
                        val icon = DrivingLicense.Category.entries
                            .sortedBy { it.name }
                            .firstOrNull { it.name == category }
                            ?.icon
                        // Percent 50 rounds each pill fully at both ends; padding is applied after
                        // the clip and background, so it falls inside the pink area.
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))
                                .background(DesignSystem.colors.pink.lighter)
                                .padding(horizontal = Sizes.S, vertical = Sizes.XXS),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(category)
                            // A label equal to no entry name leaves icon null, so the pill holds
                            // only the text and no gap.
                            icon?.let {
                                Space(Sizes.XS)
                                Icon(painter = painterResource(it), contentDescription = null, modifier = Modifier.height(Sizes.M), tint = DesignSystem.colors.grey.black)
                            }
                        }
                    }
                }
            }
            // Draws the same output as id 0.
            1 -> {
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    document.information.categories.forEach { category ->
                        // Icon of the known category matching this label, if any
                        val icon = DrivingLicense.Category.entries
                            .sortedBy { it.name }
                            .firstOrNull { it.name == category }
                            ?.icon
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))
                                .background(DesignSystem.colors.pink.lighter)
                                .padding(horizontal = Sizes.S, vertical = Sizes.XXS),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(category)
                            icon?.let {
                                Space(Sizes.XS)
                                Icon(painter = painterResource(it), contentDescription = null, modifier = Modifier.height(Sizes.M), tint = DesignSystem.colors.grey.black)
                            }
                        }
                    }
                }
            }
            2 -> {
                val scope = receiver as ContentValuesScope
                var dirty = changed
                // If neither bit of 0x6 is set, the composer is asked whether the scope changed,
                // using changedInstance when bit 0x8 is set and changed otherwise; 0x4 marks it
                // changed and 0x2 marks it unchanged.
                if (changed and 0x6 == 0) {
                    dirty = dirty or if (if (changed and 0x8 == 0) composer.changed(scope) else composer.changedInstance(scope)) 0x4 else 0x2
                }
                // Example: changed = 0x10 with an unchanged scope gives dirty = 0x12, and 0x12 and
                // 0x13 is 18, so the group is skipped; a changed scope gives 0x14, which masks to
                // 0x10 and runs.
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val license = document.information
                    scope.with(Labels.LicenseCardDetailTitleLastName, license.lastname)
                    // Blank given names are dropped before joining, so ["JEAN", " ", "PAUL"]
                    // becomes "JEAN PAUL" before capitalizedNames is applied.
                    scope.with(Labels.LicenseCardDetailTitleFirstNames, license.givenNames.filter { !it.isBlank() }.joinToString(" ").capitalizedNames())
                    // The value is null whenever getAsDate yields null.
                    scope.with(Labels.LicenseCardAddDetailsCategoryDate, license.sncpDate.getAsDate()?.toDay())
                    scope.with(Labels.LicenseCardAddDetailsCategoryNum, license.recordNumber)
                    scope.with(Labels.LicenseCardDetailTitleEmissionCountry, document.header.country)
                }
            }
            else -> {
                // Unlike id 2, this branch puts the record number first and leaves out the
                // category date.
                val scope = receiver as ContentValuesScope
                var dirty = changed
                if (changed and 0x6 == 0) {
                    dirty = dirty or if (if (changed and 0x8 == 0) composer.changed(scope) else composer.changedInstance(scope)) 0x4 else 0x2
                }
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val license = document.information
                    scope.with(Labels.LicenseCardAddDetailsCategoryNum, license.recordNumber)
                    scope.with(Labels.LicenseCardDetailTitleLastName, license.lastname)
                    scope.with(Labels.LicenseCardDetailTitleFirstNames, license.givenNames.filter { !it.isBlank() }.joinToString(" ").capitalizedNames())
                    scope.with(Labels.LicenseCardDetailTitleEmissionCountry, document.header.country)
                }
            }
        }
    }
}

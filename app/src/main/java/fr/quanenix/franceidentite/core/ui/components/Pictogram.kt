package fr.quanenix.franceidentite.core.ui.components

import androidx.annotation.DrawableRes
import fr.quanenix.franceidentite.R

/**
 * The pictograms of the design system's notices, each with its [icon].
 */
enum class Pictogram(@DrawableRes val icon: Int) {
    Information(R.drawable.ic_info),
    Warning(R.drawable.ic_warning),
    Error(R.drawable.ic_error),
    AlertError(R.drawable.ic_error),
}

package fr.quanenix.franceidentite.features.beam.core

/**
 * This app in its verifier mode on another Android phone: the one app that may check this app's
 * authenticity (the package and signature that ProverCallback's authenticity check names).
 */
object FranceIdentiteAndroid : Beam.AuthorizedApps.Android.Authenticity {
    override val packageName = "fr.quanenix.franceidentite"
    override val signature = "6A:7A:20:A8:7D:26:90:67:05:24:DF:47:93:59:95:0C:DF:CB:E9:69:86:D8:26:1F:5E:5A:12:F9:FE:08:75:53"
}

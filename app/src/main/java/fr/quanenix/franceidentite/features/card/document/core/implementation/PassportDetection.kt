package fr.quanenix.franceidentite.features.card.document.core.implementation

/**
 * The passport's OCR markers (the detector's passport detection), moved here out of the SDK's
 * merged iDDvk: classId 13 gives empty lists, any other the passport's markers, the first of them
 * kept alone in dvkData.
 */
internal class PassportDetection : DefaultDocumentDetector.Detection {
    val classId: Int
    var dvkData: Any? = null
    var dvkNetwork: Any? = null

    constructor(classId: Int) {
        this.classId = classId
        // Any classId other than 13 builds the passport marker set. The first marker is kept alone
        // in dvkData, and the full list is what getMarkers returns.
        when (classId) {
            13 -> {
                dvkData = ArrayList<Any?>()
                dvkNetwork = ArrayList<Any?>()
            }

            else -> {
                val marker = DefaultDocumentDetector.Detection.Marker("passeport", "passport")
                dvkData = marker
                dvkNetwork = listOf(
                    marker,
                    DefaultDocumentDetector.Detection.Marker("republique", "francaise"),
                    DefaultDocumentDetector.Detection.Marker("type"),
                    DefaultDocumentDetector.Detection.Marker("code"),
                    DefaultDocumentDetector.Detection.Marker("pays"),
                    DefaultDocumentDetector.Detection.Marker("country")
                )
            }
        }
    }

    override val markers: List<DefaultDocumentDetector.Detection.Marker>
        get() = dvkNetwork as List<DefaultDocumentDetector.Detection.Marker>
}

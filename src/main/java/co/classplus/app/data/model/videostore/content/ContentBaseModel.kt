/*
 * Describes downloadable content; only status can change after construction.
 */
package co.classplus.app.data.model.videostore.content

class ContentBaseModel(
    val name: String?,
    val description: String?,
    var status: Int,
    val isAllowOutSideAppPdfDownload: Int?,
)

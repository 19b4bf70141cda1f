// Stand-in: the app's PDF viewer, a renderer, is not rebuilt here.
package co.classplus.app.ui.common.pdfview

import android.app.Activity

/**
 * Declares no members, so it behaves exactly as a plain Activity.
 */
class PdfViewerActivity : Activity()

/*
 * Runs under Robolectric to check PdfDownloadCallback's two outcomes: a successful download
 * records the content status in shared preferences and opens the saved file in the app, while an
 * error opens the viewer on the attachment's remote URL.
 */
package app.pdf.download

import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfDownloadCallbackTest {
    private val context = RuntimeEnvironment.getApplication()
    private val callback = PdfDownloadCallback(
        context,
        ContentBaseModel(null, null, 0, null),
        DocumentDownloader(DownloadPresenter(context), "pdf"),
        Attachment("http://a/n.pdf"),
    )

    /**
     * Pops the next intent Robolectric recorded from startActivity, so each call consumes one;
     * with none recorded, getStringExtra throws.
     */
    private fun startedExtra(name: String) = shadowOf(context).nextStartedActivity.getStringExtra(name)

    @Test
    fun finishedDownloadSavesStatusAndOpensFileInApp() {
        callback.onDownloadSuccess("/n.pdf")
        // The model starts at status 0, so reading 3 proves the callback changed the status before
        // saving; 0 is also the default for a missing key.
        assertEquals(3, context.getSharedPreferences("downloads", 0).getInt("/n.pdf", 0))
        assertEquals("/n.pdf", startedExtra("PARAM_DOC_FILE"))
    }

    @Test
    fun failedDownloadOpensViewerOnUrl() {
        callback.onError("timeout")
        assertEquals("http://a/n.pdf", startedExtra("PARAM_DOC_URL"))
    }
}

/*
 * Receives a download's outcome: one of two error paths, or the finished file's path.
 */
package edu.platform.core.ui.common.utils.download

interface DownloadCallback {
    fun onError(errorMessage: String)
    fun onDownloadFailed(errorMessage: String)
    fun onDownloadSuccess(downloadFilePath: String)
}

package app.polling

import V5.F_2
import V5.x_2

import a6.n_2

import androidx.lifecycle.A_2

import com.alnolor.models.VideoModel

import app.holder.DelegatingHolder

import dao.DownloadDao

class VideoPollCoroutine(
    private val repository: DelegatingHolder,
    private val videoModel: VideoModel,
    private val progressLiveData: A_2<Any?>
) {
    /**
     * The progress value is held in a local, so publishing always waits for the fetch to finish
     * and uses its result.
     */
    suspend fun run() {
        // Read the value on the background dispatcher, then hand it over on the main dispatcher
        val progress: Long = x_2.s(F_2.a) {
            fetchProgress(repository, videoModel)
        }
        x_2.s(n_2.a) {
            publishProgress(progressLiveData, progress)
        }
    }

    /**
     * Saves the video as a new download row and returns the row's id.
     */
    private fun fetchProgress(repository: DelegatingHolder, videoModel: VideoModel): Long =
        (repository.target as DownloadDao).insert(videoModel)

    private fun publishProgress(liveData: A_2<Any?>, value: Long) {
        liveData.value = value
    }
}

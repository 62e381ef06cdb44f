package cc.instable.beautycam.presenter

import android.content.Context
import cc.instable.beautycam.event.ImageSavedEvent
import app.mvp.FilePathView
import app.mvp.Presenter
import app.util.FileUtils2
import cc.instable.beautycam.util.applySchedulers
import f.a.b_2
import m.b.a.c_2
import java.io.File
import java.util.concurrent.Callable

/**
 * Runs file work off the calling thread via applySchedulers and reports the new gallery path back
 * through the view.
 */
class ImagePreviewPresenter(val context: Context, mvpView: FilePathView) : Presenter<FilePathView>(mvpView) {

    fun deleteImage(originalSavedFilePath: String?) {
        val observable = b_2.c(DeleteImageTask(originalSavedFilePath))

        disposables.d(observable
            .applySchedulers()
            .f())
    }

    fun saveImageToGallery(originalSavedFilePath: String?) {
        val observable = b_2.c(SaveImageTask(originalSavedFilePath))

        disposables.d(observable
            .applySchedulers()
            .g { renamedImagePath ->
                view?.onFilePath(renamedImagePath)

                // The ImageSavedEvent is posted only after the media scan callback fires, so
                // listeners see a file the media index already knows.
                FileUtils2.scanMediaFile(context.applicationContext, renamedImagePath) {
                    c_2.c().l(ImageSavedEvent())
                }
            })
    }

    private class SaveImageTask(private val originalSavedFilePath: String?) : Callable<String> {
        override fun call(): String {
            // A null path throws inside call(), so the failure goes to the stream rather than to
            // the caller.
            val originalImageFile = File(originalSavedFilePath!!)

            val fileName = FileUtils2.createFileName()
            val newPath = FileUtils2.getGalleryDirPath()
            val newImageFile = File(newPath, fileName)

            // Move the image into the gallery directory.
            originalImageFile.renameTo(newImageFile)

            FileUtils2.ensureParentDirectory(originalSavedFilePath)
            return newImageFile.absolutePath
        }
    }

    private class DeleteImageTask(private val originalSavedFilePath: String?) : Callable<Unit> {
        override fun call() {
            deleteFile()
        }

        private fun deleteFile() {
            FileUtils2.ensureParentDirectory(originalSavedFilePath!!)
        }
    }
}

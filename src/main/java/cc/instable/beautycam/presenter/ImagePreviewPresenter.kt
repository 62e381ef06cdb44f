/*
 * Moves a saved preview image into the gallery directory, or passes it to a delete task, off the
 * calling code through RxJava. Each operation wraps a private Callable in Observable.fromCallable,
 * passes it through applySchedulers and keeps the subscription in the disposables inherited from
 * Presenter. After a successful save, the new path goes to the FilePathView and then to a media
 * scan whose callback posts ImageSavedEvent.
 */
package cc.instable.beautycam.presenter

import android.content.Context
import cc.instable.beautycam.event.ImageSavedEvent
import app.mvp.FilePathView
import app.mvp.Presenter
import app.util.ImageFileUtils
import app.util.RxSchedulersKt.applySchedulers
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.Callable

class ImagePreviewPresenter(val context: Context, mvpView: FilePathView) : Presenter<FilePathView>(mvpView) {

    fun deleteImage(originalSavedFilePath: String?) {
        val observable = Observable.fromCallable(DeleteImageTask(originalSavedFilePath))

        disposables.add(applySchedulers(observable)
            .subscribe())
    }

    /**
     * A null path makes SaveImageTask throw from !!, which reaches the error lambda and is only
     * printed, so nothing is sent to the view.
     */
    fun saveImageToGallery(originalSavedFilePath: String?) {
        val observable = Observable.fromCallable(SaveImageTask(originalSavedFilePath))

        disposables.add(applySchedulers(observable)
            .subscribe({ renamedImagePath ->
                mvpView?.onFilePath(renamedImagePath)

                ImageFileUtils.instance.scanMediaFile(context.applicationContext, renamedImagePath) {
                    EventBus.getDefault().post(ImageSavedEvent())
                }
            }, { error -> error.printStackTrace() }))
    }

    private class SaveImageTask(private val originalSavedFilePath: String?) : Callable<String> {
        override fun call(): String {
            val originalImageFile = File(originalSavedFilePath!!)

            // The gallery copy keeps none of the source name, since createFileName supplies a new
            // one inside getGalleryDirPath.
            val fileName = ImageFileUtils.instance.createFileName()
            val newPath = ImageFileUtils.instance.getGalleryDirPath()
            val newImageFile = File(newPath, fileName)

            // Move the image into the gallery directory; where it cannot be renamed (another
            // volume) it is copied, and a failed copy throws before the source folder is deleted.
            if (!originalImageFile.renameTo(newImageFile)) originalImageFile.copyTo(newImageFile, true)

            ImageFileUtils.instance.ensureParentDirectory(originalSavedFilePath)
            return newImageFile.absolutePath
        }
    }

    private class DeleteImageTask(private val originalSavedFilePath: String?) : Callable<Unit> {
        override fun call() {
            deleteFile()
        }

        private fun deleteFile() {
            ImageFileUtils.instance.ensureParentDirectory(originalSavedFilePath!!)
        }
    }
}

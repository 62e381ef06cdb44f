/*
 * Lists device photos by album, with a three-column grid for one album and a list of albums that
 * slides down over it. On creation it registers for EventBus events, wires both adapters, and asks
 * the presenter to load albums if storage permission is held; otherwise it requests permission
 * with code 100. The presenter answers through showAlbumList, which fills the album list and shows
 * the album flagged selected. Picking an album swaps the grid and closes the list, and tapping a
 * photo opens the viewer. onDestroy calls presenter.destroy() and unregisters from EventBus.
 */
package cc.instable.beautycam.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

import cc.instable.beautycam.R
import app.ui.adapter.AlbumAdapter
import app.ui.adapter.PhotoGalleryAdapter
import app.ads.GridSpacingItemDecoration
import cc.instable.beautycam.event.ReloadGalleryEvent
import cc.instable.beautycam.event.ShowAllPhotosEvent
import app.gallery.model.Album
import app.mvp.AlbumListPresenter
import app.mvp.AlbumListView
import app.util.PermissionUtils
import cc.instable.beautycam.image.DimensionsKt.dpToPx
import cc.instable.beautycam.image.StatusBarKt.setLightStatusBar

import me.yokeyword.fragmentation.SupportActivity

import kotlinx.android.synthetic.main.activity_gallery.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GalleryActivity : SupportActivity(), AlbumListView {
  private lateinit var presenter: AlbumListPresenter
  private lateinit var photoAdapter: PhotoGalleryAdapter
  private lateinit var albumAdapter: AlbumAdapter
  /**
   * Album last picked in the list. It stays null until a pick, so the first loadAlbum call gets
   * null, and every later load passes whatever is stored here.
   */
  private var currentAlbum: Album? = null

  /**
   * While the album list is open, this closes it instead of passing on to super.onBackPressedSupport().
   */
  override fun onBackPressedSupport() {
    if (albumListRecyclerView.visibility == View.VISIBLE) {
      toggleAlbumList()
    } else {
      super.onBackPressedSupport()
    }
  }

  private fun initViews() {
    // The subscriber methods below run on the main thread. The matching unregister is in
    // onDestroy.
    EventBus.getDefault().register(this)
    setLightStatusBar(this)
    // back button to exit
    backBtn.setOnClickListener { finish() }
    // change album button
    changeAlbumBtn.setOnClickListener { toggleAlbumList() }

    // grid
    photoAdapter = PhotoGalleryAdapter({ index ->
      try {
        val intent = Intent(this, ImageViewerActivity::class.java)
        // The album extra comes from the album adapter's selection, not from currentAlbum. Any
        // exception while starting the viewer is printed and the tap is dropped.
        intent.putExtra("KEY_ALBUM", albumAdapter.getSelectedAlbum())
        intent.putExtra("KEY_PHOTO_INDEX", index)
        startActivity(intent)
      } catch (exp: Exception) {
        exp.printStackTrace()
      }
    })
    photoList.layoutManager = GridLayoutManager(this, 3)
    photoList.adapter = photoAdapter
    // The span of 3 matches the grid layout manager, and spacing is 2 dp.
    photoList.addItemDecoration(GridSpacingItemDecoration(3, dpToPx(2), true))

    // empty view
    val emptyView = findViewById<TextView>(R.id.emptyView)
    photoList.setEmptyView(emptyView)

    // album list
    albumAdapter = AlbumAdapter({ album ->
      currentAlbum = album
      // This check runs before selectAlbum, so it compares against the old selection. Picking the
      // album already shown keeps the scroll position.
      if (album != albumAdapter.getSelectedAlbum()) {
        photoList.scrollToPosition(0)
      }
      albumAdapter.selectAlbum(album)
      photoAdapter.replaceItems(album.photos)
      albumTitle.text = album.albumName
      toggleAlbumList()
    })
    albumListRecyclerView.adapter = albumAdapter
    albumListRecyclerView.layoutManager = LinearLayoutManager(this)
    val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
    val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.horizontal_divider)
    // The !! throws if the divider drawable cannot be loaded.
    itemDecoration.setDrawable(dividerDrawable!!)
    albumListRecyclerView.addItemDecoration(itemDecoration)
    // Created after both adapters, because showAlbumList uses them and lateinit fields throw if
    // read before they are set.
    presenter = AlbumListPresenter(this, this)

    // check permission
    // if all permission granted, load photo on first launch
    if (PermissionUtils.instance.hasPermissions(this, *PermissionUtils.instance.getStoragePermissions())) {
      presenter.loadAlbum(currentAlbum)
    } else {
      ActivityCompat.requestPermissions(
          this, PermissionUtils.instance.getStoragePermissions(), 100
      )
    }
  }

  private fun toggleAlbumList() {
    val slideTransition: Transition = Slide(Gravity.TOP)
    slideTransition.setDuration(200)
    slideTransition.addTarget(albumListRecyclerView)
    // This must come before the visibility changes below so they animate as a 200 ms slide from
    // the top.
    TransitionManager.beginDelayedTransition(parentSlidingLayout, slideTransition)

    // The back button is hidden while the album list is open, so the list is closed through
    // changeAlbumBtn or the onBackPressedSupport() override.
    if (albumListRecyclerView.visibility == View.GONE) {
      backBtn.visibility = View.GONE
      albumListRecyclerView.visibility = View.VISIBLE
    } else {
      backBtn.visibility = View.VISIBLE
      albumListRecyclerView.visibility = View.GONE
    }
    // Reads visibility after the toggle, so the arrow points to 180 degrees while the list is open
    // and 0 when it is closed.
    arrowIndicator.animate()
        .rotation(if (albumListRecyclerView.visibility == View.VISIBLE) 180f else 0f).start()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_gallery)
    // initViews reads views from the layout, so setContentView must come first.
    initViews()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.destroy()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN) fun onEventReloadGallery(
      event: ReloadGalleryEvent
  ) {
    // Reloads using the last picked album, or null if none has been picked.
    presenter.loadAlbum(currentAlbum)
  }

  @Subscribe(threadMode = ThreadMode.MAIN) fun onEventShowAllPhotos(event: ShowAllPhotosEvent) {
    // Only renames the album object in memory, and does nothing when no album has been picked. The
    // title view is not updated here.
    currentAlbum?.run {
      albumName = getString(R.string.all_photo)
    }
  }

  override fun onRequestPermissionsResult(
      requestCode: Int, permissions: Array<String>, grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Albums load only for request code 100 with verified grants. Otherwise nothing is loaded and
    // the grid stays on its empty view.
    if (requestCode == 100 && PermissionUtils.instance.verifyGrantResults(
            grantResults
        )) {
      presenter.loadAlbum(currentAlbum)
    }
  }

  override fun showAlbumList(albumList: List<Album>) {
    albumAdapter.replaceItems(albumList)
    // The first album flagged selected wins. If none is flagged, only the album list changes and
    // the title and grid keep their old content.
    for (album in albumList) {
      if (album.isSelected) {
        albumTitle.text = album.albumName
        photoAdapter.replaceItems(album.photos)
        break
      }
    }
  }
}

/*
 * Wires the camera screen's bottom controls to the host MainActivity, opens the gallery, and acts
 * as the view a RecentPhotoPresenter reports to. The presenter is made with the view, asked for
 * the newest photo on each resume, and destroyed with the view. Its callbacks either load that
 * photo into the thumbnail or show a placeholder.
 */
package com.camera.app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.gallery.model.Photo
import app.mvp.RecentPhotoPresenter
import app.mvp.RecentPhotoView
import app.resource.ids.ViewIds
import cc.instable.beautycam.R
import cc.instable.beautycam.activity.GalleryActivity
import cc.instable.beautycam.activity.MainActivity
import cc.instable.beautycam.image.ImageViewKt
import me.yokeyword.fragmentation.SupportFragment

/**
 * The camera screen's bottom controls: capture, the filter sheet toggle and the gallery button,
 * which shows the newest photo as its thumbnail.
 */
class ControlFragment : SupportFragment(), RecentPhotoView {

    /**
     * Set in onViewCreated; onResume and onDestroyView assume that has run, or reading it throws.
     */
    private lateinit var presenter: RecentPhotoPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_control, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a MainActivity, or these clicks throw a ClassCastException.
        view.findViewById<View>(ViewIds.captureBtn).setOnClickListener { (_mActivity as MainActivity).takePicture() }
        view.findViewById<View>(ViewIds.filterBtn).setOnClickListener { (_mActivity as MainActivity).toggleFilterSheet() }
        view.findViewById<View>(ViewIds.openGalleryBtn).setOnClickListener {
            startActivity(Intent(_mActivity, GalleryActivity::class.java))
        }
        presenter = RecentPhotoPresenter(_mActivity, this)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadRecentPhoto()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun showRecentPhoto(photo: Photo) {
        // view is null after onDestroyView, so a late callback does nothing.
        view?.findViewById<ImageView>(ViewIds.lastPhoto)?.let { ImageViewKt.loadImage(it, photo.photoPath) }
    }

    override fun onRecentPhotoError() {
        view?.findViewById<ImageView>(ViewIds.lastPhoto)?.setImageResource(R.drawable.default_placeholder)
    }
}

/*
 * Shows a promo-themed, frameless dialog fragment that inflates a thank-you layout. showDialog
 * shows it under the tag "dialog" and first removes any fragment already holding that tag, so
 * repeat calls leave one instance. showDelayed runs a DeferredShowTask 300 ms later on the shared
 * static handler. Once the view exists, the fragment posts a DeferredRunnable built from itself on
 * that same handler, to run after two seconds.
 */
package app.editor.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.android.common.log.LoggerFactory;

import com.adobe.image.resources.LayoutIds;
import com.adobe.image.resources.StyleIds;

public class ThankYouDialog extends DialogFragment {

	/**
	 * Created when the class loads, so it is bound to the looper of the thread that first loads
	 * ThankYouDialog; every instance and the static showDelayed share it.
	 */
	public final static Handler handler = new Handler();
	public final LoggerFactory.c_2 logger = LoggerFactory.a( "ThankYouDialog" );

	public static ThankYouDialog newInstance() {
		final Bundle args = new Bundle();
		final ThankYouDialog fragment = new ThankYouDialog();
		fragment.setArguments( args );
		return fragment;
	}
	
	public static void showDialog( final FragmentActivity context ) {
		final DialogFragment newFragment = newInstance();
		final FragmentTransaction fragmentTransaction = context.getSupportFragmentManager().beginTransaction();
		// The remove and the show go into one transaction, so the old "dialog" fragment leaves in
		// the same commit that adds the new one.
		final Fragment previous = context.getSupportFragmentManager().findFragmentByTag( "dialog" );
		if ( null != previous ) fragmentTransaction.remove( previous );
		newFragment.show( fragmentTransaction, "dialog" );
	}

	public static void showDelayed( final FragmentActivity context ) {
		// The task is built now from the activity given, but it runs 300 ms later; nothing cancels
		// it if the activity finishes first.
		handler.postDelayed( DeferredShowTask.create(context), 300 );
	}
	
	public void dismissDialog() {
		dismiss();
	}

	@Override
	public void onAttach( final Activity activity ) {
	    logger.c( "onAttach" );
		super.onAttach( activity );
	}
	
	@Override
	public void onCreate( final Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// setStyle only takes effect before the dialog is created, which is why it is called here
		// in onCreate.
		setStyle( DialogFragment.STYLE_NO_FRAME, StyleIds.AdobeImageBaseTheme_Promo );
	}

	@Override
	public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
		
		final View view = inflater.inflate( LayoutIds.com_adobe_image_thank_you_dialog, container, false );

		return view;
	}	
	
	@Override
	public void onDestroyView() {		
		super.onDestroyView();
	}
	
	@Override
	public void onDismiss( final DialogInterface dialog ) {
		logger.c( "onDismiss" );
		super.onDismiss( dialog );
	}

	@Override
	public void onViewCreated( final View view, final Bundle savedInstanceState ) {
		logger.c( "onViewCreated" );
		super.onViewCreated( view, savedInstanceState );
		// 2 * 1000 = 2000 ms after each view creation; the runnable holds this fragment, so a
		// recreated view schedules another one.
		handler.postDelayed( DeferredRunnable.create(this), 2 * 1000 );
	}
}

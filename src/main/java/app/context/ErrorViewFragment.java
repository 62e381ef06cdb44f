/*
 * A fragment that inflates a shared error layout and later writes a message into the text view
 * inside it.
 */
package app.context;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resource.ids.ViewIds;
import com.adobe.image.resources.LayoutIds;

public class ErrorViewFragment extends Fragment {

    public ViewGroup errorContainer = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(LayoutIds.adobe_csdk_common_errorview, container, false);

        // This keeps the parent container, not the inflated view, so showError searches from the
        // container; the field stays null until onCreateView has run.
        errorContainer = container;

        return v;

    }

    public void showError(String errorMessage) {

        // If showError is called before the view is created, it does nothing.
        if (errorContainer != null) {
            TextView errorTextView = (TextView) errorContainer.findViewById(ViewIds.adobe_csdk_common_view_error_message);

            // The whole message is passed as a char range from 0 to its length.
            errorTextView.setText(errorMessage.toCharArray(), 0, errorMessage.length());

        }

    }

}

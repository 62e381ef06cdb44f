// Stand-in for FancyButtons (not served): a platform button with the layout's text.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class FancyButton extends AppCompatButton {
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

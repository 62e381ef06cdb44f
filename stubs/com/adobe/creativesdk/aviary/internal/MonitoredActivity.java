// Stand-in for the image-editor SDK's base activity (a host program's part, not served).
package com.adobe.creativesdk.aviary.internal;

import androidx.appcompat.app.AppCompatActivity;

public abstract class MonitoredActivity extends AppCompatActivity {
}

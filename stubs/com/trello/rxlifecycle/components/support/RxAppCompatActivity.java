// Stand-in for RxLifecycle's RxAppCompatActivity (its served builds are for the old support
// library): an AppCompatActivity; the lifecycle streams are not called.
package com.trello.rxlifecycle.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}

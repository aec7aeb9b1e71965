// Stand-in for Tencent's open SDK AssistActivity (sign-in, not served): a plain Activity.
package com.tencent.connect.common;

import android.app.Activity;

public class AssistActivity extends Activity {}

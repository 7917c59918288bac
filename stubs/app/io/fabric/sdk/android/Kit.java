/* Stand-in for the crash reporter's SDK (Fabric): a part that Fabric.with starts. */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}

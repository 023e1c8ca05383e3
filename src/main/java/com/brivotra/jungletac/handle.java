/*
 * A subclass of pack_fun that adds nothing and only passes the constructor arguments through.
 */
package com.brivotra.jungletac;

import android.view.SurfaceHolder;
import android.view.View;

public class handle extends pack_fun {
    public handle(View view, SurfaceHolder sh) {
        super(view, sh);
    }
}

package com.google.android.material.datepicker;

import android.view.View;

import i.BaseActivity;

/** Play Now on ActiveNow (mode 4) and ProDress (mode 5): goes back as the back key does. */
public final class l_2 implements View.OnClickListener {

    public final int mode;

    public final BaseActivity activity;

    public l_2(int mode, BaseActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.m().b();
    }
}

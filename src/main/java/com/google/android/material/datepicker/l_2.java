package com.google.android.material.datepicker;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Play Now on ActiveNow (mode 4) and ProDress (mode 5): goes back as the back key does. */
public final class l_2 implements View.OnClickListener {

    public final int mode;

    public final AppCompatActivity activity;

    public l_2(int mode, AppCompatActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}

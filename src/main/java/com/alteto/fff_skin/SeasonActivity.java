/*
 * Shows one large image for the category and season chosen on the list screen, plus an action
 * button and navigation images. DataTypes picks one of the four ShareHelper icon arrays, and
 * seasonNo, counted from 1, picks the entry. btnActive and playNow take SeasonClickListener with 0
 * and 1, and gkGames and quizz relay through playNow.
 */
package com.alteto.fff_skin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.ui.BackPressCallback;
import app.ui.ClickRelay;
import app.ui.SeasonClickListener;
import app.ui.ShareHelper;

import com.elitepass.fskin.R;

import f5.ActivityBinder;
import f5.ActivityStyler;

import tracking.AnalyticsEvent;

public final class SeasonActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_season);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, new AnalyticsEvent(17));
        ActivityStyler.apply(this);
        ActivityBinder.bind(this);

        String dataType = getIntent().getStringExtra("DataTypes");
        // A missing seasonNo defaults to 1, the first icon; the value must lie between 1 and the
        // chosen array's length for the lookups below.
        int seasonNo = getIntent().getIntExtra("seasonNo", 1);
        ImageView seasonImage = findViewById(R.id.imgSeason);
        // Matching here is exact and case-sensitive, and an unrecognised category falls to the
        // final branch.
        if (dataType.equals("PROGRESS")) {
            seasonImage.setImageResource(ShareHelper.ICONS_ONE[seasonNo - 1]);
        } else if (dataType.equals("RAREMOTES")) {
            seasonImage.setImageResource(ShareHelper.ICONS_TWO[seasonNo - 1]);
        } else if (dataType.equals("GUNSKINS")) {
            seasonImage.setImageResource(ShareHelper.ICONS_THREE[seasonNo - 1]);
        } else if (dataType.equals("TRENDING")) {
            seasonImage.setImageResource(ShareHelper.ICONS_FOUR[seasonNo - 1]);
        } else {
            // Any other category shows the first icon of the first array, whatever seasonNo is.
            seasonImage.setImageResource(ShareHelper.ICONS_ONE[0]);
        }

        Button btnActive = findViewById(R.id.btnActive);
        btnActive.setOnClickListener(new SeasonClickListener(this, 0));
        ImageView playNow = findViewById(R.id.playNow);
        ImageView gkGames = findViewById(R.id.gkGames);
        ImageView quizz = findViewById(R.id.quizz);
        playNow.setOnClickListener(new SeasonClickListener(this, 1));
        gkGames.setOnClickListener(new ClickRelay(playNow,14));
        quizz.setOnClickListener(new ClickRelay(playNow,15));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));
    }
}

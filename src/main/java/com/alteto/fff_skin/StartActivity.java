/*
 * Presents six category tiles and the shared navigation images, and opens the list screen for a
 * chosen category. Each tile and playNow gets a StartClickListener on this activity, with indices
 * 0 to 6. The remaining navigation images relay through playNow with indices 16 to 20.
 * openProDress passes the category's enum name as the DataTypes extra, which ProDressActivity
 * compares against its four category strings.
 */
package com.alteto.fff_skin;

import analytics.Analytics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.ui.BackPressCallback;
import app.ui.ClickRelay;
import app.ui.SectionType;
import app.ui.StartClickListener;

import com.elitepass.fskin.R;

import f5.ActivityBinder;
import f5.ActivityStyler;

import tracking.AnalyticsEvent;

public final class StartActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_start);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, new AnalyticsEvent(21));
        ActivityStyler.apply(this);
        ActivityBinder.bind(this);
        ImageView imgProGress = findViewById(R.id.imgProGress);
        ImageView imgRateEmotes = findViewById(R.id.imgRateEmotes);
        ImageView imgGunSkins = findViewById(R.id.imgGunSkins);
        ImageView imgTrending = findViewById(R.id.imgTrending);
        ImageView imgRefer = findViewById(R.id.imgRefer);
        ImageView imgHowToUse = findViewById(R.id.imgHowToUse);
        imgProGress.setOnClickListener(new StartClickListener(this, 0));
        imgRateEmotes.setOnClickListener(new StartClickListener(this, 1));
        imgGunSkins.setOnClickListener(new StartClickListener(this, 2));
        imgTrending.setOnClickListener(new StartClickListener(this, 3));
        imgRefer.setOnClickListener(new StartClickListener(this, 4));
        imgHowToUse.setOnClickListener(new StartClickListener(this, 5));

        ImageView playNow = findViewById(R.id.playNow);
        ImageView gkGames = findViewById(R.id.gkGames);
        ImageView quizz = findViewById(R.id.quizz);
        ImageView nPlayNow = findViewById(R.id.playNow2);
        ImageView nGkGames = findViewById(R.id.gkGames2);
        ImageView nQuizz = findViewById(R.id.quizz2);
        playNow.setOnClickListener(new StartClickListener(this, 6));
        gkGames.setOnClickListener(new ClickRelay(playNow,19));
        quizz.setOnClickListener(new ClickRelay(playNow,20));
        // The second row's relays use 16 to 18 while the first row's use 19 and 20, so index order
        // does not follow the order the views are found here.
        nPlayNow.setOnClickListener(new ClickRelay(playNow,16));
        nGkGames.setOnClickListener(new ClickRelay(playNow,17));
        nQuizz.setOnClickListener(new ClickRelay(playNow,18));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));
    }

    public final void openProDress(SectionType dataType) {
        Intent intent = new Intent(this, ProDressActivity.class);
        // name() gives the constant's exact declared name, and ProDressActivity compares it
        // case-sensitively, so only constants named PROGRESS, RAREMOTES, GUNSKINS or TRENDING
        // select an icon set.
        intent.putExtra("DataTypes", dataType.name());
        startActivity(intent);
        // Reported after the start request, with event index 22.
        Analytics.getInstance(this).onNavigate(new AnalyticsEvent(22));
    }
}

/*
 * Shows six images for one category named by the DataTypes extra, and opens a detail screen for
 * the image that is tapped. The category string picks one of four icon arrays in ShareHelper. Each
 * image gets a ProDressClickListener carrying the activity, that string and an index. openSeason
 * starts SeasonActivity with the category and a season number. Navigation images reuse the relay
 * pattern around playNow, and back handling receives the From extra.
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

import app.ui.BackClickListener;
import app.ui.ClickRelay;
import app.ui.ExitBackHandler;
import app.ui.ProDressClickListener;
import app.ui.ShareHelper;

import com.elitepass.fskin.R;

import f5.ActivityBinder;
import f5.ActivityStyler;

import kotlin.text.StringsKt;

import tracking.AnalyticsEvent;

public final class ProDressActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_pro_dress);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, new AnalyticsEvent(12));
        ActivityStyler.apply(this);
        ActivityBinder.bind(this);
        ImageView playNow = findViewById(R.id.playNow);
        View gkGames = findViewById(R.id.gkGames);
        View quizz = findViewById(R.id.quizz);

        View nPlayNow = findViewById(R.id.playNow2);
        View nGkGames = findViewById(R.id.gkGames2);
        View nQuizz = findViewById(R.id.quizz2);
        // playNow takes a BackClickListener with index 5; the other five navigation views only
        // reach it through ClickRelay with indices 7 to 11.
        playNow.setOnClickListener(new BackClickListener(5, this));
        gkGames.setOnClickListener(new ClickRelay(playNow,7));
        quizz.setOnClickListener(new ClickRelay(playNow,8));
        nPlayNow.setOnClickListener(new ClickRelay(playNow,9));
        nGkGames.setOnClickListener(new ClickRelay(playNow,10));
        nQuizz.setOnClickListener(new ClickRelay(playNow,11));

        ImageView seasonImage1 = findViewById(R.id.imgSeason1);
        ImageView seasonImage2 = findViewById(R.id.imgSeason2);
        ImageView seasonImage3 = findViewById(R.id.imgSeason3);
        ImageView seasonImage4 = findViewById(R.id.imgSeason4);
        ImageView seasonImage5 = findViewById(R.id.imgSeason5);
        ImageView seasonImage6 = findViewById(R.id.imgSeason6);

        // Either extra can be absent; From is turned into an empty string so the back handler
        // always gets a non-null value, but dataType may stay null.
        String dataType = getIntent().getStringExtra("DataTypes");
        String from = getIntent().getStringExtra("From");
        if (from == null) from = "";
        // StringsKt.equals with ignoreCase false is an exact comparison that accepts null, so a
        // null or unrecognised dataType matches no branch; the images then keep what the layout
        // sets and still get listeners.
        if (StringsKt.equals(dataType,"PROGRESS",false)) {
            // Each array is read at indices 0 to 5, so all four arrays need at least six entries.
            seasonImage1.setImageResource(ShareHelper.ICONS_ONE[0]);
            seasonImage2.setImageResource(ShareHelper.ICONS_ONE[1]);
            seasonImage3.setImageResource(ShareHelper.ICONS_ONE[2]);
            seasonImage4.setImageResource(ShareHelper.ICONS_ONE[3]);
            seasonImage5.setImageResource(ShareHelper.ICONS_ONE[4]);
            seasonImage6.setImageResource(ShareHelper.ICONS_ONE[5]);
        }else if(StringsKt.equals(dataType,"RAREMOTES",false)) {
            seasonImage1.setImageResource(ShareHelper.ICONS_TWO[0]);
            seasonImage2.setImageResource(ShareHelper.ICONS_TWO[1]);
            seasonImage3.setImageResource(ShareHelper.ICONS_TWO[2]);
            seasonImage4.setImageResource(ShareHelper.ICONS_TWO[3]);
            seasonImage5.setImageResource(ShareHelper.ICONS_TWO[4]);
            seasonImage6.setImageResource(ShareHelper.ICONS_TWO[5]);
        }else if(StringsKt.equals(dataType,"GUNSKINS",false)) {
            seasonImage1.setImageResource(ShareHelper.ICONS_THREE[0]);
            seasonImage2.setImageResource(ShareHelper.ICONS_THREE[1]);
            seasonImage3.setImageResource(ShareHelper.ICONS_THREE[2]);
            seasonImage4.setImageResource(ShareHelper.ICONS_THREE[3]);
            seasonImage5.setImageResource(ShareHelper.ICONS_THREE[4]);
            seasonImage6.setImageResource(ShareHelper.ICONS_THREE[5]);
        }else if(StringsKt.equals(dataType,"TRENDING",false)) {
            seasonImage1.setImageResource(ShareHelper.ICONS_FOUR[0]);
            seasonImage2.setImageResource(ShareHelper.ICONS_FOUR[1]);
            seasonImage3.setImageResource(ShareHelper.ICONS_FOUR[2]);
            seasonImage4.setImageResource(ShareHelper.ICONS_FOUR[3]);
            seasonImage5.setImageResource(ShareHelper.ICONS_FOUR[4]);
            seasonImage6.setImageResource(ShareHelper.ICONS_FOUR[5]);
        }

        // The indices do not follow image order: images 1 to 3 carry 3 to 5, and images 4 to 6
        // carry 0 to 2. The same dataType, possibly null, goes to every listener.
        seasonImage1.setOnClickListener(new ProDressClickListener(this, dataType, 3));
        seasonImage2.setOnClickListener(new ProDressClickListener(this, dataType, 4));
        seasonImage3.setOnClickListener(new ProDressClickListener(this, dataType, 5));
        seasonImage4.setOnClickListener(new ProDressClickListener(this, dataType, 0));
        seasonImage5.setOnClickListener(new ProDressClickListener(this, dataType, 1));
        seasonImage6.setOnClickListener(new ProDressClickListener(this, dataType, 2));

        // Back handling depends on the screen this one was opened from
        getOnBackPressedDispatcher().addCallback(this, new ExitBackHandler(from, this));
    }

    /**
     * seasonNo is read in SeasonActivity as a 1-based index into the icon arrays, so it must lie
     * between 1 and the array length.
     */
    public final void openSeason(int seasonNo, String dataType) {
        // Uses the same extra keys SeasonActivity reads: DataTypes for the category and seasonNo
        // for the number. For example, seasonNo 2 shows index 1 of the chosen array there.
        Intent intent = new Intent(this, SeasonActivity.class);
        intent.putExtra("DataTypes", dataType);
        intent.putExtra("seasonNo", seasonNo);
        startActivity(intent);
        // Reports the navigation through the Analytics instance for this context, using event
        // index 13.
        Analytics.getInstance(this).onNavigate(new AnalyticsEvent(13));
    }
}

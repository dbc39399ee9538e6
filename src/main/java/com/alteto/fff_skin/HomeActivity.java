/*
 * Sets up the main screen in the same way as the other activities: edge to edge, an inset
 * listener, then styler and binder. It then attaches listeners to six views. startNow, rateUs,
 * shareApp and playNow each get a HomeClickListener on this activity, told apart by indices 0 to
 * 3. gkGames and quizz get ClickRelay objects holding playNow, with indices 5 and 6.
 */
package com.alteto.fff_skin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.ui.ClickRelay;
import app.ui.HomeClickListener;

import com.elitepass.fskin.R;

import f5.ActivityBinder;
import f5.ActivityStyler;

import tracking.AnalyticsEvent;

public final class HomeActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, new AnalyticsEvent(9));
        ActivityStyler.apply(this);
        ActivityBinder.bind(this);

        View startNow = findViewById(R.id.startNow);
        View rateUs = findViewById(R.id.rateUs);
        View shareApp = findViewById(R.id.shareApp);
        // Typed as ImageView because the two relays below are handed this view.
        ImageView playNow = findViewById(R.id.playNow);
        View gkGames = findViewById(R.id.gkGames);
        View quizz = findViewById(R.id.quizz);

        startNow.setOnClickListener(new HomeClickListener(this, 0));
        rateUs.setOnClickListener(new HomeClickListener(this, 1));
        shareApp.setOnClickListener(new HomeClickListener(this, 2));
        playNow.setOnClickListener(new HomeClickListener(this, 3));
        gkGames.setOnClickListener(new ClickRelay(playNow,5));
        quizz.setOnClickListener(new ClickRelay(playNow,6));
    }

}

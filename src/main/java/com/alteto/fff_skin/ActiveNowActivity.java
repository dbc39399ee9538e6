/*
 * Builds a screen that draws edge to edge, hands insets on the root view to an AnalyticsEvent
 * listener, and runs ActivityStyler and ActivityBinder on the activity before wiring six
 * navigation images. Only playNow gets a listener of its own. The other five get ClickRelay
 * objects that hold playNow, each with a distinct index from 0 to 4, and back presses go to a
 * BackPressCallback with index 1.
 */
package com.alteto.fff_skin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.ui.BackClickListener;
import app.ui.BackPressCallback;
import app.ui.ClickRelay;

import com.elitepass.fskin.R;

import f5.ActivityBinder;
import f5.ActivityStyler;

import tracking.AnalyticsEvent;

public final class ActiveNowActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_active_now);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, new AnalyticsEvent(6));
        ActivityStyler.apply(this);
        ActivityBinder.bind(this);

        // Navigation clicks
        ImageView playNow = findViewById(R.id.playNow);
        ImageView gkGames = findViewById(R.id.gkGames);
        ImageView quizz = findViewById(R.id.quizz);
        ImageView nPlayNow = findViewById(R.id.playNow2);
        ImageView nGkGames = findViewById(R.id.gkGames2);
        ImageView nQuizz = findViewById(R.id.quizz2);
        // playNow takes a BackClickListener with index 4 on this activity, and every relay below
        // is constructed with this same view.
        playNow.setOnClickListener(new BackClickListener(4, this));
        gkGames.setOnClickListener(new ClickRelay(playNow,0));
        quizz.setOnClickListener(new ClickRelay(playNow,1));
        nPlayNow.setOnClickListener(new ClickRelay(playNow,2));
        nGkGames.setOnClickListener(new ClickRelay(playNow,3));
        nQuizz.setOnClickListener(new ClickRelay(playNow,4));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
    }
}

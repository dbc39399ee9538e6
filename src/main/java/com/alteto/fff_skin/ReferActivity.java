/*
 * Sets up a referral screen with a share button and three navigation images, and skips the styler
 * and binder calls the other screens make. btnShare and playNow both use ReferClickListener on
 * this activity, told apart by 0 and 1. gkGames and quizz relay through playNow with indices 12
 * and 13, and back presses go to a BackPressCallback with index 2.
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
import app.ui.ReferClickListener;

import com.elitepass.fskin.R;

import tracking.AnalyticsEvent;

public final class ReferActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_refer);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, new AnalyticsEvent(15));
        Button btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new ReferClickListener(this, 0));

        ImageView playNow = findViewById(R.id.playNow);
        ImageView gkGames = findViewById(R.id.gkGames);
        ImageView quizz = findViewById(R.id.quizz);


        playNow.setOnClickListener(new ReferClickListener(this, 1));
        gkGames.setOnClickListener(new ClickRelay(playNow,12));
        quizz.setOnClickListener(new ClickRelay(playNow,13));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
    }
}

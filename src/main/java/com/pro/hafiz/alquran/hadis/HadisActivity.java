package com.pro.hafiz.alquran.hadis;

import androidx.appcompat.app.AppCompatActivity;

/** The related-hadith screen (IntentLauncher.launchHadis). */
public class HadisActivity extends AppCompatActivity {
}

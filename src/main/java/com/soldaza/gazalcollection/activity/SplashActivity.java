/*
 * Creates the database before the home screen can query it, then starts the home screen and
 * finishes itself, so pressing back from home never returns here.
 */
package com.soldaza.gazalcollection.activity;

import android.content.Intent;
import android.os.Bundle;

import com.soldaza.gazalcollection.common.DatabaseHelper;

/**
 * Launcher: puts the bundled database in place on the first start, then opens the home screen.
 */
public class SplashActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        new DatabaseHelper(this).createDataBase();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

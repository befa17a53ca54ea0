/*
 * Tracks the app's activities through the application lifecycle callbacks, so its lists fill only
 * after it is registered on an Application. activities holds every created, not yet destroyed
 * activity with the newest at index 0, which is what getTopActivity returns. resumedActivities
 * holds those between onResume and onStop, and hasResumedActivity only asks whether that list is
 * non-empty.
 */
package com.cymenix.base_common.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public class ActivityStackManager implements Application.ActivityLifecycleCallbacks, ActivityStack {
    private ArrayList<Activity> activities = new ArrayList<>();
    private ArrayList<Activity> resumedActivities = new ArrayList<>();

    @Override
    public Activity getTopActivity() {
        return activities.size() > 0 ? activities.get(0) : null;
    }

    @Override
    public boolean hasResumedActivity() {
        return resumedActivities.size() > 0;
    }

    @Override
    public int getActivityCount() {
        return activities.size();
    }

    /**
     * Returns the live list itself, so any change a caller makes alters what the other methods
     * report.
     */
    public ArrayList<Activity> getActivities() {
        return activities;
    }

    /**
     * Finishes every activity on the stack; with killProcess the process ends as well.
     */
    public void exit(boolean killProcess) {
        // Walks a copy so that removals from activities during the loop cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        if (killProcess) {
            // The process ends right after finish() has been requested on each activity, without
            // waiting for any of them to be destroyed.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public void exit() {
        exit(false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(0, activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The check keeps one entry per activity when it resumes again after a pause without
        // having been stopped.
        if (!resumedActivities.contains(activity)) {
            resumedActivities.add(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Removal happens on stop, not on pause, so a paused but still visible activity still
        // counts as resumed.
        resumedActivities.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}

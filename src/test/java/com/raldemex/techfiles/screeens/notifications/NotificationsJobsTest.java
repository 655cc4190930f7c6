package com.raldemex.techfiles.screeens.notifications;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;

import org.junit.Test;

/** The bell on the dashboard: my notifications and my alarms, each in its tab. */
public class NotificationsJobsTest extends JobTestBase {

    private RecyclerView listOf(Class<? extends Fragment> tab) {
        signIn();
        NotificationPagerActivity pager = launch(NotificationPagerActivity.class, NotificationPagerActivity.getStartIntent(context));
        Fragment fragment = null;
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) fragment = f;
        }
        RecyclerView list = fragment.getView().findViewById(R.id.rvNotifications);
        waitFor("the list", () -> list.getAdapter().getItemCount() > 0);
        return laidOut(list);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void notificationsTabListsMyNotifications() {
        RecyclerView list = listOf(NotificationFragment.class);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Audit approved", text(list, 0, R.id.tvName));
        assertEquals("Your check sheet audit AUD-3001 was approved at 2025-01-14 10:05:00", text(list, 0, R.id.tvDescription));
        // An info pop-up shows its message alone.
        assertEquals("The server will be down on Sunday from 02:00 to 03:00.", text(list, 2, R.id.tvDescription));
    }

    @Test
    public void openingTheNotificationsTabListsEachNotificationOnce() {
        RecyclerView list = listOf(NotificationFragment.class);
        // The screen asks for the first page when it is created and again when it resumes; the
        // server answers each with the offset of the next page.
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void alarmsTabListsMyAlarms() {
        RecyclerView list = listOf(AlarmFragment.class);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Boiler 1 temperature high", text(list, 0, R.id.tvName));
        assertEquals("Temperature 96 C is above the 90 C limit", text(list, 0, R.id.tvDescription));
    }
}

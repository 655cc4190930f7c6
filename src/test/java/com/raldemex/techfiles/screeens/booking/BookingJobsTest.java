/*
 * Exercises the facility reservation module through BookingModulePager and its detail screens,
 * confirming every change by reading the server back through ApiClient. openModule signs in and
 * opens module "13" on a given tab. list waits until a RecyclerView holds an exact row count
 * before rows are tapped. myBookings and the approval list call the same module id with user "1",
 * so counts and statuses seen there reflect what the screens submitted. bookNineToTen books
 * directly through the API to seed the calendar tests.
 */
package com.raldemex.techfiles.screeens.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.JobTestBase;
import com.raldemex.techfiles.R;
import com.raldemex.techfiles.databinding.ActivityApprovarDetailBinding;
import com.raldemex.techfiles.databinding.ActivityBookingModulePagerBinding;
import com.raldemex.techfiles.databinding.ActivityBookingQuestionBinding;
import com.raldemex.techfiles.model.booking.BookingActivityList;
import com.raldemex.techfiles.model.booking.Options;
import com.raldemex.techfiles.model.booking.Questions;
import com.raldemex.techfiles.network.ApiClient;
import com.raldemex.techfiles.utils.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

/** Facility reservations: the module's tabs, booking a facility, my bookings, approvals and the calendar. */
public class BookingJobsTest extends JobTestBase {
    /**
     * Always opens module "13" of type "facility_reservations". The tab string is passed through
     * as given: null, "1", "4" and "5" are used below.
     */
    private BookingModulePager openModule(String tab) {
        signIn();
        return launch(BookingModulePager.class, BookingModulePager.getStartIntent(context, "13", "facility_reservations", "Room Booking", tab));
    }

    /**
     * The wait requires an exact item count, not only a non-empty adapter, so a half-loaded list
     * is never tapped. The view is returned through laidOut before callers index rows with
     * getChildAt.
     */
    private RecyclerView list(Activity screen, int id, int count) {
        waitFor("the list", () -> {
            RecyclerView rv = screen.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count;
        });
        RecyclerView rv = screen.findViewById(id);
        return laidOut(rv);
    }

    private ArrayList<BookingActivityList> myBookings() throws Exception {
        // A synchronous Retrofit call for user "1" in module "13", run on the test thread.
        return ApiClient.getApiInterface().getBookingActivityList(AppUtils.getUserAuthToken(context), "1", "13").execute().body().getResponse();
    }

    @Test
    public void reservationTabListsMyBookingsAndPlusOpensTheBookingForm() {
        BookingModulePager pager = openModule(null);
        // The reservation tab starts with one booking from the server.
        list(pager, R.id.rvBooking, 1);
        ActivityBookingModulePagerBinding binding = binding(pager);
        binding.checkSheetForm.performClick();
        RecyclerView facilities = list(pager, R.id.rvFVF, 3);
        // The second of the three facility rows is expected to open the form with booking id
        // "402".
        facilities.getChildAt(1).performClick();
        Intent form = nextStarted(pager);
        assertEquals(BookingQuestionActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("402", form.getStringExtra("booking_id"));
    }

    @Test
    public void bookingAFacilityChecksAvailabilityAndSubmits() throws Exception {
        signIn();
        BookingQuestionActivity screen = launch(BookingQuestionActivity.class,
                BookingQuestionActivity.getStartActivity(context, "13", "Training hall", "402"));
        ActivityBookingQuestionBinding binding = binding(screen);
        waitFor("the questions", () -> binding.rvBookingQuestions.getAdapter().getItemCount() == 3);
        assertEquals("Ben Okafor", binding.txtApprover.getText().toString());
        binding.btnSubmit.performClick();
        // Submitting before any dates are chosen must stop at the start-date check, shown as a
        // toast.
        assertEquals("Please select start date.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Every question gets the answer "4", and in each question only the "Classroom" option
        // stays selected because each option's flag is reset.
        for (Questions q : ((BookingQuestionAdapter) binding.rvBookingQuestions.getAdapter()).getList()) {
            q.setAnswer("4");
            for (Options o : q.getOptions()) o.setSelected(o.getName().equals("Classroom"));
        }
        // The hall is booked on 22 January from 14:00 to 16:00 (seed booking 452).
        binding.edtStartDate.setText("2025-01-22");
        binding.edtEndDate.setText("2025-01-22");
        // 3 PM to 5 PM overlaps the existing 14:00 to 16:00 booking, since 15:00 is before 16:00
        // and 17:00 is after 14:00.
        binding.edtStartTime.setText("03:00 PM");
        binding.edtEndTime.setText("05:00 PM");
        binding.btnSubmit.performClick();
        waitFor("the clash", () -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Training hall is already booked for that time.", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // The clash must not create a booking: the count stays at the one seeded booking.
        assertEquals(1, myBookings().size());

        // Only the day changes through txtToday. The 3 PM to 5 PM times stay, and this second
        // submit must succeed.
        binding.txtToday.performClick();
        binding.btnSubmit.performClick();
        waitFor("the booking to be sent", () -> screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<BookingActivityList> mine = myBookings();
        assertEquals(2, mine.size());
        // The new booking is second in the list, after the seeded one.
        assertEquals("Training hall", mine.get(1).getFacilityName());
    }

    @Test
    public void myBookingCanBeCanceledFromItsDetail() throws Exception {
        BookingModulePager pager = openModule("1");
        // Tab "1" shows my single booking, and tapping it starts the detail intent captured below.
        list(pager, R.id.rvBooking, 1).getChildAt(0).performClick();
        Intent detail = nextStarted(pager);
        BookingDetailActivity screen = launch(BookingDetailActivity.class, detail);
        waitFor("the detail", () -> ((android.widget.TextView) screen.findViewById(R.id.tvFacilityName)).getText().toString().equals("Conference room A"));
        screen.findViewById(R.id.cardCancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the confirm dialog cancels the booking, and the screen closes
        // afterwards.
        waitFor("the cancel", screen::isFinishing);
        // The canceled booking keeps its place in the list with status "Canceled".
        assertEquals("Canceled", myBookings().get(0).getApproveStatusName());
    }

    @Test
    public void approverApprovesABookingWithARemark() throws Exception {
        BookingModulePager pager = openModule("4");
        list(pager, R.id.rvBooking, 1).getChildAt(0).performClick();
        ApprovalDetailActivity screen = launch(ApprovalDetailActivity.class, nextStarted(pager));
        ActivityApprovarDetailBinding binding = binding(screen);
        binding.editText.setText("Fine by me");
        binding.cardApprove.performClick();
        waitFor("the approval", screen::isFinishing);
        ArrayList<BookingActivityList> approvals = ApiClient.getApiInterface()
                .getBookingApprovalList(AppUtils.getUserAuthToken(context), "1", "13").execute().body().getResponse();
        // The first entry of the approval list must read "Approved" after the approver's click.
        assertEquals("Approved", approvals.get(0).getApproveStatusName());
    }

    /** Books room 401 from 09:00 to 10:00 on the given day through the server. */
    private void bookNineToTen(String day) throws Exception {
        // Times carry seconds, answer_json is an empty JSON array and approved_by is "1". The call
        // must return status "success", or the calendar test fails here.
        HashMap<String, Object> booking = new HashMap<>();
        booking.put("facility_id", "401");
        booking.put("date_start", day);
        booking.put("date_end", day);
        booking.put("time_start", "09:00:00");
        booking.put("time_end", "10:00:00");
        booking.put("approved_by", "1");
        booking.put("answer_json", "[]");
        assertEquals("success", ApiClient.getApiInterface().submitBooking(AppUtils.getUserAuthToken(context), booking).execute().body().getStatus());
    }

    @Test
    public void calendarShowsTodaysBookings() throws Exception {
        signIn();
        // The date is today's in ISO form, so the calendar's default day shows it.
        bookNineToTen(java.time.LocalDate.now().toString());

        BookingModulePager pager = launch(BookingModulePager.class, BookingModulePager.getStartIntent(context, "13", "facility_reservations", "Room Booking", "5"));
        RecyclerView day = list(pager, R.id.recyclerSchedule, 1);
        // Only the start of the time label is checked, so any end time or suffix after "09:00" is
        // allowed.
        assertTrue(((android.widget.TextView) day.getChildAt(0).findViewById(R.id.tvTime)).getText().toString().startsWith("09:00"));
    }

    @Test
    public void calendarPagedToThisMonthLastYearShowsThatMonthsBookings() throws Exception {
        signIn();
        // The first day of the current month, one year back. Paging back twelve months from the
        // current month reaches that month.
        bookNineToTen(java.time.LocalDate.now().withDayOfMonth(1).minusYears(1).toString());

        BookingModulePager pager = launch(BookingModulePager.class, BookingModulePager.getStartIntent(context, "13", "facility_reservations", "Room Booking", "5"));
        // Takes the first child of the calendar view's first child group as the previous-month
        // control. This depends on the calendar's view layout.
        android.view.View previous = ((android.view.ViewGroup) ((android.view.ViewGroup) pager.findViewById(R.id.calendarView)).getChildAt(0)).getChildAt(0);
        // Eleven clicks here plus the one after settle make twelve, which moves the calendar from
        // this month to the same month last year.
        for (int i = 0; i < 11; i++) previous.performClick();
        settle();
        previous.performClick();
        RecyclerView day = list(pager, R.id.recyclerSchedule, 1);
        assertTrue(((android.widget.TextView) day.getChildAt(0).findViewById(R.id.tvTime)).getText().toString().startsWith("09:00"));
    }
}

/*
 * Fixes the texts DateUtil gives for durations, weekdays and day counts, using inputs whose
 * results can be worked out by hand.
 */
package com.dalvofen.operation.imazda.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date texts the trip, fence and usage screens show or upload. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void usageSecondsRunFromLoginToQuitAndAreZeroWithoutLogin() {
        // One hour, two minutes and five seconds: 3600 + 120 + 5 = 3725. An empty login time gives
        // 0.
        assertEquals(3725, DateUtil.getSecound("2024-01-01 08:00:00", "2024-01-01 09:02:05"));
        assertEquals(0, DateUtil.getSecound("", "2024-01-01 09:02:05"));
    }

    @Test
    public void tripDurationsAndWeekday() {
        // Seconds are dropped. 1 h 5 min 30 s reads as hours and minutes, and a span under an hour
        // has no hours part.
        assertEquals("1小时5分钟", DateUtil.countDiff("2024-01-01 08:00:00", "2024-01-01 09:05:30"));
        assertEquals("25分钟", DateUtil.countDiff("2024-01-01 08:00:00", "2024-01-01 08:25:00"));
        assertEquals("01:05:30", DateUtil.countDiff2("2024-01-01 08:00:00", "2024-01-01 09:05:30"));
        // The date given falls on a Monday.
        assertEquals("周一", DateUtil.dateToWeek("2024-01-01"));
    }

    @Test
    public void fenceWeekListsEnabledDaysFromMonday() {
        // The flags run Monday to Sunday, and 1 marks an enabled day. Each enabled day is followed
        // by the separator, including the last one.
        assertEquals("周一、周三、周日、", DateUtil.weekDay(1, 0, 1, 0, 0, 0, 1));
        assertEquals("", DateUtil.weekDay(0, 0, 0, 0, 0, 0, 0));
    }

    @Test
    public void daysSinceCreationAreWholeDays() {
        long day = 24L * 60 * 60 * 1000;
        // 10 days + 5 s − 8 days leaves 2 days and 5000 ms. The remainder is dropped.
        assertEquals("2", DateUtil.countDiff3(10 * day + 5000, 8 * day));
    }
}

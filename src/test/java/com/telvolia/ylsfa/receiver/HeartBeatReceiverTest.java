/*
 * Logs in, cuts the app's cached AuthKey down to 5 minutes and ages the stub server's session by
 * 115 minutes, then fires the next scheduled alarm. It then checks that the heartbeat refreshed
 * both sides: the server saw the session within the last minute, the cached key has more than 110
 * minutes left, and a further alarm is scheduled.
 */
package com.telvolia.ylsfa.receiver;

import android.app.AlarmManager;
import android.content.Context;

import com.telvolia.mcsappframework.entity.SPCache;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.stub.State;
import com.telvolia.ylsfa.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ten-minute heartbeat keeps the AuthKey alive on both sides. */
public class HeartBeatReceiverTest extends AppTestBase {
    @Test
    public void heartbeatRenewsTheAuthKey() {
        login("daogou1");
        PreferenceCache cache = PreferenceCache.getInstance();
        String authKey = (String) cache.getCachedObject("AK");
        cache.putObjectExpiringMinutes("AK", authKey, 5);
        State.Session session = server.state.sessions.get(authKey);
        // 115 minutes back is still treated as a live session here, while
        // ChangePasswordActivityTest treats 121 minutes back as expired.
        session.lastSeen -= 115 * 60000L;

        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // Lets the work started by the alarm run before the checks.
        idle(Duration.ZERO);

        long now = System.currentTimeMillis();
        assertTrue(now - session.lastSeen < 60000);
        // The entry was set to expire in 5 minutes, so more than 110 minutes left can only come
        // from the heartbeat renewing it.
        assertTrue(((SPCache) cache.getObject("AK")).getUsefulTime().getTime() - now > 110 * 60000L);
        assertTrue(alarms.peekNextScheduledAlarm() != null);
    }
}

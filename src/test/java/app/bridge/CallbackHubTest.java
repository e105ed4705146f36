/*
 * Checks CallbackHub and ImageHeaderListener under Robolectric, one job per test. Each test builds
 * the object a hub serves and wraps it in a hub, in most tests together with an int. It then calls
 * the hub the way that object's host would and checks what reached the object. The tests share
 * only the application context, the static FontsProvider.request, and the logs that ShadowLog
 * returns by tag.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import accessibility.AccessibilityHandler;
import account.AuthOutcomeImpl;
import account.AuthSession;
import account.TotpEnrollment;
import android.content.BroadcastReceiver;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import auth.AuthFlowException;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import compat.Api30Impl;
import crash.BackgroundWorker;
import crash.CrashController;
import crash.CrashReport;
import crash.ReportingCoordinator;
import engine.MessageDispatcher;
import font.FontEntry;
import fragment.FragmentCoordinator;
import fragment.FragmentHost;
import fragment.HostedFragment;
import fragment.LaunchedRequest;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import recaptcha.RecaptchaAction;
import remote.RemoteClient;
import remote.RemoteService;
import result.LaunchResult;
import scheduling.SchedulerSettings;
import scheduling.SchedulingFlag;
import settings.AppSettings;
import state.StateHolder;
import supply.ValueProvider;
import time.Clock;
import time.SettingsTransform;
import transport.DeliveryPriority;
import widget.ActionPresenter;
import widget.ConfigBuilder;
import widget.ControllerRef;

/** Each job of CallbackHub and ImageHeaderListener, used as its host would use it. */
@RunWith(RobolectricTestRunner.class)
public class CallbackHubTest {
    /**
     * The Robolectric application, used for the accessibility manager, the views and the content
     * queries.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * An ImageHeaderListener made with 42 must file the decoded header's size in
     * FlutterJNI.decodedHeaderSizes under key 42. For this 3 by 2 image that size is Size(3, 2).
     */
    @Test
    public void imageHeaderSizeReachesNativeCodeUnderTheHandle() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // decodeBitmap passes the header to the listener before it decodes pixels, so the size is
        // already stored when this call returns.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), new ImageHeaderListener(42L));
        assertEquals(new Size(3, 2), FlutterJNI.decodedHeaderSizes.get(42L));
    }

    /**
     * Two hubs share the root: one has a callback that records each closed menu and allows every
     * submenu, and the other has none. The root must end up closed, and only the hub with a
     * callback reports the close. onOpenSubMenu must refuse the root itself, defer to the callback
     * for a real submenu, and refuse when no callback is set.
     */
    @Test
    public void menuClosesFromTheRootAndAsksTheCallbackForSubmenus() {
        MenuModel root = new MenuModel();
        SubMenuModel submenu = new SubMenuModel(root, new RoboMenuItem());
        List<MenuModel> closed = new ArrayList<>();
        CallbackHub hub = new CallbackHub(new ActionPresenter(root, new MenuCallback() {
            @Override
            public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
                closed.add(menu);
            }
            @Override
            public boolean onOpenSubMenu(MenuModel menu) {
                return true;
            }
        }), 1);
        CallbackHub withoutCallback = new CallbackHub(new ActionPresenter(root, null), 1);

        hub.onCloseMenu(submenu, true);
        withoutCallback.onCloseMenu(submenu, true);
        // Both calls passed the submenu, and close on a SubMenuModel sets only its own flag. So
        // root.closed being true means the presenter's root menu was closed.
        assertTrue(root.closed);
        assertEquals(List.of(submenu), closed);
        // The root is refused even though this callback answers true for any menu.
        assertFalse(hub.onOpenSubMenu(root));
        assertTrue(hub.onOpenSubMenu(submenu));
        assertFalse(withoutCallback.onOpenSubMenu(submenu));
    }

    /**
     * A handler with no queue answers on the calling thread, and one registered with a background
     * queue answers on the queue's worker thread. A channel with no handler is answered with null
     * at once. The expected received list is the reply to the second direct send, then the worker
     * thread, then the background reply, then null.
     */
    @Test
    public void messagesReachTheirChannelHandlerAndTheReplyComesBack() throws InterruptedException {
        CallbackHub hub = new CallbackHub(new MessageDispatcher());
        ByteBuffer message = ByteBuffer.wrap(new byte[] {1, 2});
        List<Object> received = new ArrayList<>();
        List<ByteBuffer> handled = new ArrayList<>();
        hub.setMessageHandler("direct", (buffer, reply) -> {
            handled.add(buffer);
            reply.reply(buffer);
        });
        // Sent without a callback, so nothing is added to received; the handler still records the
        // message in handled.
        hub.send("direct", message);
        hub.send("direct", message, received::add);
        hub.setMessageHandler("background", (buffer, reply) -> {
            received.add(Thread.currentThread());
            reply.reply(buffer);
        }, hub.makeBackgroundTaskQueue());
        CountDownLatch answered = new CountDownLatch(1);
        hub.send("background", message, reply -> {
            received.add(reply);
            answered.countDown();
        });

        // Waits up to 5 seconds for the worker. The latch also makes the worker's two additions to
        // the unsynchronized list visible to this thread, thread first and then the reply.
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(message, received.get(1), message), received);
        // The background handler ran off the test thread, on the WorkQueue's single-thread
        // executor.
        assertNotSame(Thread.currentThread(), received.get(1));
        // A null handler unregisters the channel. The next send finds no handler and is answered
        // with null right away, which becomes received.get(3).
        hub.setMessageHandler("direct", null);
        hub.send("direct", message, received::add);
        assertNull(received.get(3));
        assertEquals(List.of(message, message), handled);
    }

    /**
     * Builds a message with a type, a data map whose message is Saved, and a nodeId. nodeId is put
     * separately because Map.of rejects null values, and a null id is one of the tested cases.
     */
    private static HashMap<String, Object> accessibilityMessage(String type, Integer nodeId) {
        HashMap<String, Object> message = new HashMap<>(Map.of("type", type, "data", new HashMap<>(Map.of("message", "Saved"))));
        message.put("nodeId", nodeId);
        return message;
    }

    /**
     * Records each event type that the bridge's root view sends up to its parent. A tap sent
     * before the holder has a handler gives no event. After the handler is set, announce, tap,
     * longPress and focus for node 3 give an announcement, click, long click and focus event, in
     * that order. An unknown type and a tap without nodeId give none, and all seven messages are
     * still answered with null.
     */
    @Test
    public void accessibilityMessagesReachAndroidAndAreAlwaysAnsweredWithNull() {
        // Views send accessibility events only while the manager is enabled, so without this no
        // events would be recorded.
        shadowOf((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        List<Integer> events = new ArrayList<>();
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return events.add(event.getEventType());
            }
        };
        View root = new View(context);
        parent.addView(root);
        StateHolder holder = new StateHolder();
        CallbackHub hub = new CallbackHub(holder, 2);
        List<Object> replies = new ArrayList<>();

        hub.onMessage(accessibilityMessage("tap", 1), replies::add);
        holder.handler = new AccessibilityHandler(new AccessibilityBridge(root));
        for (String type : new String[] {"announce", "tap", "longPress", "focus", "unknown"}) {
            hub.onMessage(accessibilityMessage(type, 3), replies::add);
        }
        hub.onMessage(accessibilityMessage("tap", null), replies::add);

        assertEquals(List.of(AccessibilityEvent.TYPE_ANNOUNCEMENT, AccessibilityEvent.TYPE_VIEW_CLICKED,
                AccessibilityEvent.TYPE_VIEW_LONG_CLICKED, AccessibilityEvent.TYPE_VIEW_FOCUSED), events);
        assertEquals(7, replies.size());
        replies.forEach(reply -> assertNull(reply));
    }

    /** A provider that answers every query with no rows and keeps the selection it was asked with. */
    public static class FontsProvider extends SearchRecentSuggestionsProvider {
        /**
         * Selection and first selection argument of the last query. It is static so the test can
         * read it without keeping the provider that setupContentProvider creates.
         */
        static String[] request;

        /**
         * Overrides the base onCreate, so the provider starts without the suggestion setup its
         * base class expects.
         */
        @Override
        public boolean onCreate() {
            return true;
        }
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Reads selectionArgs[0], so callers must pass at least one argument. The returned
            // MatrixCursor has the requested columns and no rows.
            request = new String[] {selection, selectionArgs[0]};
            return new MatrixCursor(projection);
        }
    }

    /**
     * A query through a hub built on the fonts.test URI must reach FontsProvider with selection
     * "query = ?" and the one argument Roboto. hub.close must then release the
     * ContentProviderClient the hub keeps in target. For an authority with no provider, the hub's
     * query returns null instead of a cursor.
     */
    @Test
    public void fontQueryAsksTheProviderWithOneSelectionArgumentAndCloseReleases() {
        Robolectric.setupContentProvider(FontsProvider.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/fonts");
        CallbackHub hub = new CallbackHub(context, uri);

        hub.query(uri, new String[] {"name"}, new String[] {"Roboto"}).close();
        hub.close();
        assertArrayEquals(new String[] {"query = ?", "Roboto"}, FontsProvider.request);
        assertTrue(shadowOf((ContentProviderClient) hub.target).isReleased());
        assertNull(new CallbackHub(context, Uri.parse("content://missing.test/fonts")).query(uri, null, new String[] {"Roboto"}));
    }

    /**
     * Each onResultReceived must set the receiver's result code to the code it is given and log
     * under ProfileInstaller. Code 1 logs RESULT_INSTALL_SUCCESS, and code 7 logs
     * RESULT_IO_EXCEPTION at ERROR with the same IOException attached. onProfileCompressed logs
     * DIAGNOSTIC_PROFILE_IS_COMPRESSED.
     */
    @Test
    public void profileInstallResultsAreLoggedAndSetAsTheResultCode() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // An ordered broadcast is being received, so a result code can be set.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, true, false, null, 0, 0));
        CallbackHub hub = new CallbackHub(receiver, 6);
        IOException failure = new IOException("disk full");

        hub.onResultReceived(1, null);
        assertEquals(1, receiver.getResultCode());
        hub.onResultReceived(7, failure);
        assertEquals(7, receiver.getResultCode());
        hub.onProfileCompressed();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(List.of("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), List.of(logs.get(0).msg, logs.get(1).msg, logs.get(2).msg));
        assertEquals(Log.ERROR, logs.get(1).type);
        assertSame(failure, logs.get(1).throwable);
    }

    /**
     * Makes a fragment with the given who that records each delivered result as a list of request
     * code, result code and data. A test that delivers nothing may pass null for delivered.
     */
    private static HostedFragment fragment(String who, List<Object> delivered) {
        return new HostedFragment(who) {
            @Override
            public void deliverResult(int requestCode, int resultCode, Intent data) {
                delivered.add(List.of(requestCode, resultCode, data));
            }
        };
    }

    /**
     * Requests are taken from the tail of the deque, so the first result goes to shown, which was
     * launched last with code 7. The second result takes removed, which is not in the store, so it
     * is logged as for an unknown fragment and not delivered. The third finds no request left and
     * logs that no activities were started.
     */
    @Test
    public void activityResultGoesToTheFragmentOfTheLastLaunchedRequest() {
        FragmentCoordinator coordinator = new FragmentCoordinator();
        List<Object> delivered = new ArrayList<>();
        coordinator.store.add(fragment("shown", delivered));
        coordinator.launchedRequests.add(new LaunchedRequest("removed", 1));
        coordinator.launchedRequests.add(new LaunchedRequest("shown", 7));
        CallbackHub hub = new CallbackHub(coordinator, 3);
        Intent data = new Intent("picked");

        hub.onActivityResult(new LaunchResult(-1, data));
        hub.onActivityResult(new LaunchResult(0, null));
        hub.onActivityResult(new LaunchResult(0, null));

        assertEquals(List.of(List.of(7, -1, data)), delivered);
        List<ShadowLog.LogItem> warnings = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals("Activity result delivered for unknown Fragment removed", warnings.get(0).msg);
        assertTrue(warnings.get(1).msg.startsWith("No Activities were started for result"));
    }

    /**
     * getFragmentManager must return the host's own coordinator. A pending fragment cannot be
     * found until executePending moves it into the store, where findFragment finds it by who.
     */
    @Test
    public void fragmentHostGivesItsCoordinatorAndAddsPendingFragments() {
        FragmentHost host = new FragmentHost();
        CallbackHub hub = new CallbackHub(host, 10);
        HostedFragment first = fragment("first", null);
        host.coordinator.pending.add(first);

        assertSame(host.coordinator, hub.getFragmentManager());
        assertNull(host.coordinator.store.findFragment("first"));
        hub.executePending();
        assertSame(first, host.coordinator.store.findFragment("first"));
    }

    /**
     * U+1F600 counts as an emoji and U+FE0F as a variation selector; 'A' is neither.
     */
    @Test
    public void emojiAndVariationSelectorsAreRecognised() {
        CallbackHub hub = new CallbackHub(new FlutterJNI(), 11);
        assertTrue(hub.isEmojiCodePoint(0x1F600) && hub.isVariationSelector(0xFE0F));
        assertFalse(hub.isEmojiCodePoint('A') || hub.isVariationSelector('A'));
    }

    /**
     * getWeight and isItalic take the entry as an Object and must return its fields, here 700 and
     * true.
     */
    @Test
    public void fontStyleIsReadFromTheEntry() {
        CallbackHub hub = new CallbackHub(9);
        assertEquals(700, hub.getWeight(new FontEntry(700, true)));
        assertTrue(hub.isItalic(new FontEntry(400, true)));
    }

    /**
     * accept on a hub made from TelemetryData(7, null) must make one one-way transaction with code
     * 1 on the client's binder, writing an int 1 and then the telemetry data. It must then
     * complete the task with a null result. The local binder runs onTransact on the calling
     * thread, so received is already filled when accept returns.
     */
    @Test
    public void acceptSendsTheDataOneWayWithCodeOneAndCompletesTheTask() {
        List<Object> received = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(RemoteService.DESCRIPTOR);
                // The interface token comes first in the parcel, so enforceInterface must run
                // before the int and the TelemetryData are read.
                return received.add(List.of(code, flags, data.readInt(), TelemetryData.CREATOR.createFromParcel(data).zaa()));
            }
        };
        TaskCompletionSource<Object> completion = new TaskCompletionSource<>();

        new CallbackHub(new TelemetryData(7, null), 9).accept(new RemoteClient(service), completion);
        assertEquals(List.of(List.of(1, IBinder.FLAG_ONEWAY, 1, 7)), received);
        assertTrue(completion.getTask().isSuccessful());
        assertNull(completion.getTask().getResult());
    }

    /**
     * get must build SchedulerSettings with the provided clock and one config per priority, listed
     * in DeliveryPriority.values() order. DEFAULT waits 30000 ms, HIGHEST 1000 ms, and VERY_LOW
     * 86400000 ms (24 hours) with DEVICE_IDLE set. Every maxDelay is 86400000 ms. A provider that
     * gives null makes get throw NullPointerException.
     */
    @Test
    public void schedulerSettingsHaveAConfigPerPriorityAndNeedAClock() {
        Clock clock = new Clock() { };
        // A lambda has no type of its own; the cast makes it a ValueProvider and so picks that
        // constructor.
        SchedulerSettings settings = (SchedulerSettings) new CallbackHub((ValueProvider) () -> clock, 7).get();
        List<Object> configs = new ArrayList<>();
        for (DeliveryPriority priority : DeliveryPriority.values()) {
            ConfigBuilder.Config config = (ConfigBuilder.Config) settings.configs.get(priority);
            configs.add(List.of(config.delay, config.maxDelay, config.flags));
        }

        assertSame(clock, settings.clock);
        assertEquals(List.of(List.of(30000L, 86400000L, Set.of()), List.of(1000L, 86400000L, Set.of()),
                List.of(86400000L, 86400000L, Set.of(SchedulingFlag.DEVICE_IDLE))), configs);
        assertThrows(NullPointerException.class, () -> new CallbackHub((ValueProvider) () -> null, 7).get());
    }

    /**
     * The worker only collects Runnables in work, so the test decides when sending runs. then with
     * null settings completes at once and queues nothing. then with the default settings also
     * completes at once but only queues the send. Running the queued work sends both reports,
     * empties the cache and completes unsentReportsTask.
     */
    @Test
    public void settingsSendTheCachedAndThisRunsReportsOnTheBackgroundWorker() {
        List<CrashReport> sent = new ArrayList<>();
        ReportingCoordinator coordinator = new ReportingCoordinator(sent::add);
        List<Runnable> work = new ArrayList<>();
        CrashController controller = new CrashController(coordinator, new BackgroundWorker(work::add));
        CrashReport cached = new CrashReport("earlier", "crash 1");
        CrashReport current = new CrashReport("now", "crash 2");
        coordinator.cache.add(cached);
        controller.recorded.add(current);
        CallbackHub hub = new CallbackHub(new ControllerRef(controller), 14);

        // The cast selects the Object overload; a bare null would be ambiguous among the then
        // overloads.
        assertTrue(hub.then((Object) null).isComplete());
        assertTrue(work.isEmpty());
        assertTrue(hub.then(SettingsTransform.defaultSettings(new SettingsTransform(23))).isComplete());
        assertTrue(sent.isEmpty());
        work.forEach(Runnable::run);
        // The cached report comes first and this run's report second, because the cached one was
        // in the list before and the coordinator sends in list order.
        assertEquals(List.of(cached, current), sent);
        assertTrue(coordinator.cache.isEmpty());
        assertTrue(controller.unsentReportsTask.getTask().isComplete());
    }

    /**
     * Version 3 JSON is read field by field, with defaults for absent fields, while any other
     * version gets the default settings. Explicit values are kept: expiry 1234, rate 5, 16 events
     * and ANRs on. Version 2 ignores its collect_anrs. Version 3 JSON with neither features nor
     * any expiry field throws JSONException.
     */
    @Test
    public void settingsAreParsedForVersion3AndDefaultedForOthers() throws JSONException {
        CallbackHub hub = new CallbackHub(new SettingsTransform(24), 19);
        AppSettings given = hub.parseSettings(new JSONObject("{settings_version: 3, expires_at: 1234, on_demand_upload_rate_per_minute: 5,"
                + " session: {max_custom_exception_events: 16}, features: {collect_anrs: true}}"));
        long before = System.currentTimeMillis();
        AppSettings absent = hub.parseSettings(new JSONObject("{settings_version: 3, cache_duration: 60, features: {}}"));
        AppSettings other = hub.parseSettings(new JSONObject("{settings_version: 2, features: {collect_anrs: true}}"));
        long after = System.currentTimeMillis();

        assertEquals(List.of(1234L, 5.0d, 16, true), List.of(given.expiresAt, given.uploadRatePerMinute, given.session.maxCustomExceptionEvents, given.features.collectAnrs));
        assertEquals(List.of(8, 10.0d, 1.2d, 60, true, false), List.of(absent.session.maxCustomExceptionEvents, absent.uploadRatePerMinute,
                absent.backoffBase, absent.backoffStepDurationSeconds, absent.features.collectReports, absent.features.collectAnrs));
        // Without expires_at, cache_duration 60 gives 60 * 1000 = 60000 ms past the time of the
        // call, bracketed by before and after.
        assertTrue(absent.expiresAt >= before + 60000 && absent.expiresAt <= after + 60000);
        assertEquals(List.of(8, 10.0d, 1.2d, 60, false), List.of(other.session.maxCustomExceptionEvents, other.uploadRatePerMinute,
                other.backoffBase, other.backoffStepDurationSeconds, other.features.collectAnrs));
        assertTrue(other.expiresAt >= before + 3600000 && other.expiresAt <= after + 3600000);
        assertThrows(JSONException.class, () -> hub.parseSettings(new JSONObject("{settings_version: 3}")));
    }

    /**
     * The buffer is set little-endian, yet the bytes 0, 0, 1, 0 must read as 256, so the hub reads
     * big-endian whatever the buffer's order. After the two 9s are skipped, four 0xFF bytes must
     * read as 4294967295, which is 2^32 - 1. The value is unsigned in a long, not -1.
     */
    @Test
    public void bigEndianReaderReadsUnsignedIntsAndSkipsBytes() {
        CallbackHub hub = new CallbackHub(ByteBuffer.wrap(new byte[] {0, 0, 1, 0, 9, 9, -1, -1, -1, -1}).order(ByteOrder.LITTLE_ENDIAN));
        assertEquals(256L, hub.readUnsignedInt());
        hub.skipBytes(2);
        assertEquals(4294967295L, hub.readUnsignedInt());
    }

    /**
     * With session detail tenant-1, a successful outcome is rebuilt with the same user and info
     * and detail tenant-1. A failure's AuthFlowException comes back as the same object with its
     * detail set. When the session has no detail, then returns the given task itself.
     */
    @Test
    public void authContinuationPutsTheSessionDetailOnTheOutcome() {
        CallbackHub hub = new CallbackHub(new AuthSession("tenant-1"), 17);
        AuthFlowException failure = new AuthFlowException("second factor required");
        Task<Object> plain = Tasks.forResult(new AuthOutcomeImpl("user", "info", null));

        AuthOutcomeImpl outcome = (AuthOutcomeImpl) ((Task<?>) hub.then(plain)).getResult();
        assertEquals(List.of("user", "info", "tenant-1"), List.of(outcome.user, outcome.info, outcome.detail));
        assertSame(failure, ((Task<?>) hub.then(Tasks.forException(failure))).getException());
        assertEquals("tenant-1", failure.detail);
        assertSame(plain, new CallbackHub(new AuthSession(null), 17).then(plain));
    }

    /**
     * then must call the action with the token of a successful task, and with NO_RECAPTCHA when
     * the token task failed, so the follow-up call runs either way.
     */
    @Test
    public void recaptchaContinuationFallsBackToAFakeToken() {
        List<String> tokens = new ArrayList<>();
        CallbackHub hub = new CallbackHub((RecaptchaAction) token -> Tasks.forResult(tokens.add(token)), 18);
        hub.then(Tasks.forResult("token-1"));
        hub.then(Tasks.forException(new IllegalStateException("offline")));
        assertEquals(List.of("token-1", "NO_RECAPTCHA"), tokens);
    }

    /**
     * A zzahn result must become a TotpEnrollment holding its values in constructor order plus the
     * hub's FirebaseAuth. An empty secret key, algorithm or session info makes then throw
     * IllegalArgumentException, and so does a zzahh that is not a zzahn. A failed task comes back
     * with its own exception.
     */
    @Test
    public void totpResponseBecomesAnEnrollmentAndOtherResultsFail() {
        FirebaseAuth auth = new FirebaseAuth();
        CallbackHub hub = new CallbackHub(auth, 16);
        IllegalStateException failure = new IllegalStateException("network");

        TotpEnrollment enrollment = (TotpEnrollment) ((Task<?>) hub.then(Tasks.forResult(new zzahn("KEY", "SHA1", 6, 30, 99L, "session")))).getResult();
        assertEquals(List.of("KEY", "SHA1", 6, 30, 99L, "session", auth), List.of(enrollment.secretKey, enrollment.algorithm,
                enrollment.codeLength, enrollment.interval, enrollment.deadline, enrollment.sessionInfo, enrollment.auth));
        for (zzahh bad : new zzahh[] {new zzahn("", "SHA1", 6, 30, 99L, "s"), new zzahn("KEY", "", 6, 30, 99L, "s"), new zzahn("KEY", "SHA1", 6, 30, 99L, ""), new zzahh()}) {
            assertThrows(IllegalArgumentException.class, () -> hub.then(Tasks.forResult(bad)));
        }
        assertSame(failure, ((Task<?>) hub.then(Tasks.forException(failure))).getException());
    }

    @Test
    public void dtmfCharsAreDigitsHashAndStar() {
        for (char c : "09#*".toCharArray()) {
            assertTrue(CallbackHub.isDtmfChar(c));
        }
        // '/' and ':' sit just before '0' and just after '9', so they probe both ends of the digit
        // range along with a letter and '+'.
        for (char c : "/:A+".toCharArray()) {
            assertFalse(CallbackHub.isDtmfChar(c));
        }
    }

    /**
     * The hub built with 5 must hold an Api30Impl, the class for SDK 30 and later, in target.
     */
    @Test
    public void sdk35GetsTheApi30Implementation() {
        assertTrue(new CallbackHub(5).target instanceof Api30Impl);
    }
}

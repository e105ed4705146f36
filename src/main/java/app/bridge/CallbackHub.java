/*
 * Collects many small callback roles in one class: each instance holds one target object and a
 * tag, and every interface method casts target to the type its role needs, so an instance only
 * works for the methods that match how it was built. The roles include menu presenter forwarding,
 * telemetry sending, message dispatching, accessibility messages, font provider queries, profile
 * install results, scheduler settings, fragment results, crash report startup, settings parsing,
 * big-endian buffer reads and Task continuations. Constructors fix target and tag, and the tag is
 * read only by the int constructor and by then(Task), which branches on it.
 */
package app.bridge;

import accessibility.AccessibilityHandler;

import account.AuthOutcomeImpl;
import account.AuthSession;
import account.TotpEnrollment;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import auth.AuthFlowException;

import channel.ChannelHandle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import compat.Api29Impl;
import compat.Api30Impl;
import compat.BaseImpl;
import compat.SessionData;

import connection.ConnectionListener;

import crash.CrashController;
import crash.Reply;

import dispatch.QueueOptions;

import engine.MessageDispatcher;

import font.FontEntry;
import font.StyleReader;

import fragment.FragmentCoordinator;
import fragment.FragmentHost;
import fragment.HostedFragment;
import fragment.LaunchedRequest;

import guard.Guards;

import inject.Factory;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;

import messaging.ByteHandler;
import messaging.ByteReply;
import messaging.MessageSender;
import messaging.ObjectHandler;

import org.json.JSONException;
import org.json.JSONObject;

import profile.DiagnosticsListener;

import provider.QueryWrapper;

import queue.WorkQueue;

import recaptcha.RecaptchaAction;

import remote.RemoteClient;
import remote.RemoteService;

import result.LaunchResult;
import result.ResultCallback;

import scheduling.SchedulerSettings;
import scheduling.SchedulingFlag;

import settings.AppSettings;
import settings.FeatureFlags;

import source.CallbackSource;

import state.StateHolder;

import supply.ValueProvider;

import time.Clock;
import time.SettingsTransform;

import transport.DeliveryPriority;

import util.Checks;

import widget.ActionPresenter;
import widget.ConfigBuilder;
import widget.ControllerRef;
import widget.Listener;

public final class CallbackHub implements MenuCallback, Listener, QueryWrapper, StyleReader, ResultCallback, DiagnosticsListener, Factory, RemoteCall, Continuation, ConnectionListener, SuccessContinuation, MessageSender, ObjectHandler {
    public static volatile CallbackHub instance;
    // Selects which role this instance plays.
    public int tag;
    /**
     * Role-specific collaborator shared by all methods; a method called on an instance built for
     * another role fails with ClassCastException when it casts this field.
     */
    public Object target;

    public CallbackHub(int tag) {
        this.tag = tag;
        // Tag 5 picks an implementation by platform level: R (API 30) and up gets Api30Impl, Q
        // (API 29) gets Api29Impl, anything older gets BaseImpl. Tags 13 and 23 leave target null,
        // and every other tag from this constructor gets an empty HashMap.
        if (tag == 5) {
            int sdk = Build.VERSION.SDK_INT;
            target = sdk >= Build.VERSION_CODES.R ? new Api30Impl() : sdk >= Build.VERSION_CODES.Q ? new Api29Impl() : new BaseImpl();
        } else if (tag != 13 && tag != 23) {
            target = new HashMap<>();
        }
    }
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // A submenu closing first closes its root with false, then the same event still reaches
        // the presenter's callback below.
        if (menu instanceof SubMenuModel) {
            // Closing a submenu closes the whole menu tree.
            menu.getRootMenu().close(false);
        }
        // Forwarding is skipped when the presenter has no callback.
        MenuCallback callback = ((ActionPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }
    @Override
    public final void accept(Object client, Object completionSource) {
        TelemetryData data = (TelemetryData) this.target;
        f_2 remoteClient = (RemoteClient) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        zaa service = (RemoteService) remoteClient.getService();
        // The parcel comes from the service, the telemetry is written into it, and it is then
        // passed back to the service with code 1.
        Parcel parcel = service.zaa();
        zac.zad(parcel, data);
        service.zad(1, parcel);
        taskCompletionSource.setResult(null);
    }
    @Override
    public final void setMessageHandler(String channel, ByteHandler handler, WorkQueue taskQueue) {
        ((MessageDispatcher) this.target).setMessageHandler(channel, handler, taskQueue);
    }
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        // The presenter's own menu is refused with false, so only menus other than the presenter's
        // own reach the callback.
        if (menu == ((ActionPresenter) this.target).menu) {
            return false;
        }
        ActionPresenter presenter = (ActionPresenter) this.target;
        ((SubMenuModel) menu).item.getClass();
        presenter.getClass();
        MenuCallback callback = ((ActionPresenter) this.target).callback;
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }
    @Override
    public final void close() {
        // Target is null when the Context/Uri constructor found no provider for the URI, so
        // release is skipped in that case.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }
    @Override
    public final void onMessage(Object arguments, Reply result) {
        // Without an accessibility handler the message is acknowledged at once and ignored.
        if (((StateHolder) this.target).handler == null) {
            result.reply(null);
            return;
        }

        final HashMap<String, Object> map = (HashMap<String, Object>) arguments;
        final String type = (String) map.get("type");
        final HashMap<String, Object> data = (HashMap<String, Object>) map.get("data");
        // A null "type" makes this switch throw NullPointerException; an unknown type falls
        // through to the final reply. Note that "nodeId" is read from the top-level map, while
        // "message" is read from "data".
        switch (type) {
            case "tooltip":
                final String tooltipMessage = (String) data.get("message");
                if (tooltipMessage != null) {
                    // On API 28 and later the tooltip branch does nothing besides the reply.
                    AccessibilityHandler handler = ((StateHolder) this.target).handler;
                    // Below API 28 the tooltip is sent as an accessibility event.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // A window state change makes the tooltip text readable on older releases.
                        AccessibilityEvent event = handler.bridge.obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                        event.getText().add(tooltipMessage);
                        handler.bridge.sendAccessibilityEvent(event);
                    }
                }
                break;
            case "announce":
                final String message = (String) data.get("message");
                if (message != null) {
                    ((StateHolder) this.target).handler.bridge
                            .a.announceForAccessibility(message);
                }
                break;
            case "longPress":
                final Integer longPressNodeId = (Integer) map.get("nodeId");
                if (longPressNodeId != null) {
                    ((StateHolder) this.target).handler.bridge
                            .sendAccessibilityEvent(longPressNodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
            case "tap":
                final Integer tapNodeId = (Integer) map.get("nodeId");
                if (tapNodeId != null) {
                    ((StateHolder) this.target).handler.bridge
                            .sendAccessibilityEvent(tapNodeId, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            case "focus":
                final Integer focusNodeId = (Integer) map.get("nodeId");
                if (focusNodeId != null) {
                    ((StateHolder) this.target).handler.bridge
                            .sendAccessibilityEvent(focusNodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }

                break;
        }
        result.reply(null);
    }
    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        if (this.target == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs should hold exactly one
            // value to bind to it.
            return ((ContentProviderClient) this.target).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }
    @Override
    public final void send(String channel, ByteBuffer message) {
        ((MessageDispatcher) this.target).send(channel, message, null);
    }
    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
    @Override
    public final Object get() {
        Clock clock = (Clock) ((ValueProvider) this.target).get();
        final HashMap map = new HashMap();
        DeliveryPriority priority = DeliveryPriority.DEFAULT;
        ConfigBuilder builder = new ConfigBuilder(4, 0);
        Set set = Collections.emptySet();
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        builder.flags = set;
        // DEFAULT: 30000 ms is a 30 second delay; 86400000 ms caps it at 24 hours.
        builder.delay = 30000L;
        builder.maxDelay = 86400000L;
        map.put(priority, builder.build());

        priority = DeliveryPriority.HIGHEST;
        builder = new ConfigBuilder(4, 0);
        set = Collections.emptySet();
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        builder.flags = set;
        // HIGHEST retries after only 1000 ms, one second, with the same 24 hour cap.
        builder.delay = 1000L;
        builder.maxDelay = 86400000L;
        map.put(priority, builder.build());

        priority = DeliveryPriority.VERY_LOW;
        builder = new ConfigBuilder(4, 0);
        set = Collections.emptySet();
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        builder.flags = set;
        builder.delay = 86400000L;
        builder.maxDelay = 86400000L;
        // VERY_LOW uses 24 hours for both delay and cap, and its flags are replaced with a set
        // holding DEVICE_IDLE.
        set = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulingFlag.DEVICE_IDLE)));
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        builder.flags = set;
        map.put(priority, builder.build());
        // The clock must be non-null, and the map must have an entry for every DeliveryPriority
        // constant; adding a constant without a config here makes this throw
        // IllegalStateException.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        } else if (map.keySet().size() < DeliveryPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        } else {
            return new SchedulerSettings(clock, map);
        }
    }
    @Override
    public final void setMessageHandler(String channel, ByteHandler handler) {
        ((MessageDispatcher) this.target).setMessageHandler(channel, handler, null);
    }
    @Override
    public final void onActivityResult(Object value) {
        String message;
        LaunchResult launchResult = (LaunchResult) value;
        // pollLast takes the most recently launched request, so results are matched to requests in
        // last-in, first-out order.
        LaunchedRequest request = ((FragmentCoordinator) this.target).launchedRequests.pollLast();
        if (request == null) {
            message = "No Activities were started for result for " + this;
        } else {
            String who = request.who;
            HostedFragment fragment = ((FragmentCoordinator) this.target).store.findFragment(who);
            // The fragment is found again by its who key, so a fragment that is no longer in the
            // store only produces a warning.
            if (fragment != null) {
                fragment.deliverResult(request.requestCode, launchResult.resultCode, launchResult.data);
                return;
            }
            message = "Activity result delivered for unknown Fragment " + who;
        }
        Log.w("FragmentManager", message);
    }
    @Override
    public final void onResultReceived(int code, Object data) {
        String result;
        switch (code) {
            case ProfileInstaller.RESULT_INSTALL_SUCCESS:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case ProfileInstaller.RESULT_ALREADY_INSTALLED:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case ProfileInstaller.RESULT_NOT_WRITABLE:
                result = "RESULT_NOT_WRITABLE";
                break;
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case ProfileInstaller.RESULT_IO_EXCEPTION:
                result = "RESULT_IO_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_PARSE_EXCEPTION:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                // Unknown codes log an empty message but are still stored below.
                result = "";
                break;
        }
        // These three failure codes log at error level with data cast to Throwable, so for them
        // data must be a Throwable or null; all other codes log at debug level.
        if (code == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || code == ProfileInstaller.RESULT_IO_EXCEPTION || code == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", result, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", result);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final WorkQueue makeBackgroundTaskQueue() {
        return makeBackgroundTaskQueue(new QueueOptions(2));
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Guards.check(this.target);
        throw null;
    }
    @Override
    public final void send(String channel, ByteBuffer message, ByteReply callback) {
        ((MessageDispatcher) this.target).send(channel, message, callback);
    }
    @Override
    public final int getWeight(Object entry) {
        return ((FontEntry) entry).weight;
    }
    @Override
    public final boolean isItalic(Object entry) {
        return ((FontEntry) entry).italic;
    }
    public final FragmentCoordinator getFragmentManager() {
        return ((FragmentHost) this.target).coordinator;
    }
    public final boolean isEmojiCodePoint(int codePoint) {
        return ((FlutterJNI) this.target).isCodePointEmoji(codePoint);
    }
    public final boolean isVariationSelector(int codePoint) {
        return ((FlutterJNI) this.target).isCodePointVariantSelector(codePoint);
    }
    public final WorkQueue makeBackgroundTaskQueue(QueueOptions options) {
        return ((MessageDispatcher) this.target).makeTaskQueue(options);
    }
    @Override
    public final Task then(Object settings) {
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            // prepare runs before reading the controller again, and reports are sent on the
            // controller's background executor.
            CrashController.prepare(((ControllerRef) this.target).controller);
            CrashController controller = ((ControllerRef) this.target).controller;
            controller.reportingCoordinator.sendReports(null, controller.backgroundWorker.executor);
            ((ControllerRef) this.target).controller.unsentReportsTask.trySetResult(null);
        }
        return Tasks.forResult(null);
    }
    public final void executePending() {
        ((FragmentHost) this.target).coordinator.executePending();
    }
    /**
     * Builds AppSettings from a settings JSON; "settings_version" must be present, or getInt
     * throws JSONException.
     */
    public final AppSettings parseSettings(JSONObject json) throws JSONException {
        SettingsTransform transform;
        int version = json.getInt("settings_version");
        // Only version 3 is parsed field by field (mode 24); any other version logs an error and
        // takes the defaults from the holder (mode 23).
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new SettingsTransform(23);
        } else {
            transform = new SettingsTransform(24);
        }
        SettingsTransform holder = (SettingsTransform) this.target;
        switch (transform.mode) {
            case 23:
                return SettingsTransform.defaultSettings(holder);
            default:
                // Missing optional keys fall back to 3600 s cache, 10.0 uploads per minute,
                // backoff base 1.2 and 60 s backoff steps.
                final int cacheDuration = json.optInt("cache_duration", 3600);
                final double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
                final double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
                final int backoffStepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60);
                final SessionData session;
                if (json.has("session")) {
                    final JSONObject sessionJson = json.getJSONObject("session");
                    session = new SessionData(sessionJson.optInt("max_custom_exception_events", 8), 4, 1);
                } else {
                    final JSONObject emptyJson = new JSONObject();
                    session = new SessionData(emptyJson.optInt("max_custom_exception_events", 8), 4, 1);
                }
                // "features" is required: getJSONObject throws JSONException when it is missing.
                final JSONObject featuresJson = json.getJSONObject("features");
                final FeatureFlags features = new FeatureFlags(featuresJson.optBoolean("collect_reports", true), featuresJson.optBoolean("collect_anrs", false), featuresJson.optBoolean("collect_build_ids", false));
                long expiresAt;
                if (json.has("expires_at")) {
                    expiresAt = json.optLong("expires_at");
                } else {
                    holder.getClass();
                    // The multiplier is a long, so the product cannot overflow int: cache_duration
                    // 3600 gives now + 3,600,000 ms, and a large 3,000,000 s still gives
                    // 3,000,000,000 ms correctly.
                    expiresAt = System.currentTimeMillis() + (cacheDuration * 1000L);
                }
                return new AppSettings(expiresAt, session, features, uploadRate, backoffBase, backoffStepDuration);
        }
    }
    /**
     * Reads four bytes big-endian and masks them into the range 0 to 4294967295; bytes FF FF FF FE
     * give int -2, which becomes 4294967294. The position moves forward by 4.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }
    public final void skipBytes(int count) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        ((Buffer) buffer).position(buffer.position() + count);
    }
    /**
     * Tag 20 with the given source as target.
     */
    public CallbackHub(CallbackSource source) {
        this.tag = 20;
        this.target = source;
    }
    public CallbackHub(MessageDispatcher channel) {
        // Goes through the (Object, int) constructor, so tag 27 gets no HashMap and the dispatcher
        // becomes target.
        this(channel, 27);
    }
    @Override
    public final Object then(Task task) {
        Task next;
        switch (this.tag) {
            case 17:
                // With no session detail the incoming task is returned unchanged; otherwise the
                // detail is added to the success result or to an AuthFlowException.
                if (((AuthSession) this.target).detail != null) {
                    if (task.isSuccessful()) {
                        AuthOutcomeImpl outcome = (AuthOutcomeImpl) task.getResult();
                        task = Tasks.forResult(new AuthOutcomeImpl(outcome.user, outcome.info, ((AuthSession) this.target).detail));
                    } else {
                        Exception exception = task.getException();
                        if (exception instanceof AuthFlowException) {
                            ((AuthFlowException) exception).detail = ((AuthSession) this.target).detail;
                        }
                        // Non-AuthFlowException failures are passed on without the detail.
                        task = Tasks.forException(exception);
                    }
                }
                return task;
            case 18:
                // A failed token task does not fail the chain: the "NO_RECAPTCHA" string is passed
                // to withToken instead, and the error message is logged.
                String token = "NO_RECAPTCHA";
                RecaptchaAction action = (RecaptchaAction) this.target;
                if (task.isSuccessful()) {
                    token = (String) task.getResult();
                } else {
                    Exception error = task.getException();
                    Checks.checkNotNull(error);
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + error.getMessage() + "\n\n Failing open with a fake token.");
                }
                return action.withToken(token);
            default:
                if (task.isSuccessful()) {
                    zzahh response = (zzahh) task.getResult();
                    // A successful result of any other response type throws
                    // IllegalArgumentException, naming the actual class.
                    if (response instanceof zzahn) {
                        zzahn enrollmentResponse = (zzahn) response;
                        String secretKey = enrollmentResponse.zzf();
                        // The values named secretKey, algorithm and sessionInfo must be non-empty,
                        // or checkNotEmpty fails before any enrollment is built.
                        Checks.checkNotEmpty(secretKey);
                        String algorithm = enrollmentResponse.zze();
                        Checks.checkNotEmpty(algorithm);
                        int codeLength = enrollmentResponse.zzc();
                        int interval = enrollmentResponse.zzb();
                        long deadline = enrollmentResponse.zzd();
                        String sessionInfo = enrollmentResponse.zza();
                        Checks.checkNotEmpty(sessionInfo);
                        next = Tasks.forResult(new TotpEnrollment(secretKey, algorithm, codeLength, interval, deadline, sessionInfo, (FirebaseAuth) this.target));
                    } else {
                        throw new IllegalArgumentException("Response should be an instance of StartTotpMfaEnrollmentResponse but was " + response.getClass().getName() + ".");
                    }
                } else {
                    Exception exception = task.getException();
                    Checks.checkNotNull(exception);
                    // Failures are passed on as a failed task with the same exception.
                    next = Tasks.forException(exception);
                }
                return next;
        }
    }
    public CallbackHub(ChannelHandle basicChannel) {
        // Tag 26 with the channel as target.
        this(basicChannel, 26);
    }
    public CallbackHub(Context context, Uri uri) {
        this.tag = 4;
        // acquireUnstableContentProviderClient returns null when no provider matches the URI;
        // query and close both handle that null target.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
    /**
     * Tag 15 with the activity as target.
     */
    public CallbackHub(SignInHubActivity signInHubActivity) {
        this.tag = 15;
        this.target = signInHubActivity;
    }
    /**
     * Tag 12 with the class loader as target.
     */
    public CallbackHub(ClassLoader classLoader) {
        this.tag = 12;
        this.target = classLoader;
    }
    /**
     * Unlike the int-only constructor, this one does no setup for the tag: target is exactly the
     * given object.
     */
    public CallbackHub(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }
    public CallbackHub(ByteBuffer byteBuffer) {
        this.tag = 8;
        this.target = byteBuffer;
        // Fixing big-endian order here is what readUnsignedInt relies on, whatever order the
        // buffer had before.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
    /**
     * Accepts code points 48 through 57 inclusive, plus 35 and 42; for example 50 and 35 give
     * true, while 47 and 58 give false.
     */
    public static boolean isDtmfChar(int c) {
        return (48 <= c && c <= 57) || c == 35 || c == 42;
    }
}

/*
 * Static helpers for an Android app. They classify the active network into small integer codes,
 * which several methods turn into names or booleans, and read device identifiers behind permission
 * checks. They also build and merge JSON, look after cache files, encrypt and decrypt strings in
 * one reversible format, and turn HTTP cache headers into Volley cache entries. Shared static
 * state steers behaviour: debugEnabled gates logging and rethrowing, appendData changes
 * wrapResponseJson, and eventListener receives reportEvent. The reflection fields are filled once
 * by initReflectionCache, which isDecorView calls lazily. Most methods catch failures and return a
 * neutral value such as false, 0, null or an empty object instead of throwing.
 */
package app.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.component.a.r_2;
import com.bytedance.sdk.component.b.b.t_2;
import com.bytedance.sdk.component.net.utils.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;

import app.bridge.EventReporter;
import com.android.volley.Cache;
import app.config.ConfigManager;
import app.device.DeviceIdCache;
import app.device.DeviceIdSaveTask;
import app.device.ErrorReporter;
import app.device.IdStore;
import app.device.MetricsEvent;
import app.device.StorageUtils;
import app.identity.SerialProvider;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyLog;
import app.util.ActivityStartCallback;
import app.util.FileComparator;
import app.util.FileListComparator;
import app.util.HexUtils;
import app.util.LogUtils;
import app.util.ProcessUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils {
	public static String cacheKey = null;
	public static String cachedString = "";
	public static int cachedState = -1;
	/**
	 * Set by initReflectionCache to the mViews field of WindowManagerGlobal, made accessible; it
	 * stays null if that lookup fails.
	 */
	public static Field windowViewsField;
	/**
	 * Compared by exact class in isDecorView; null when neither platform class name resolves, so
	 * no view matches it.
	 */
	public static Class decorViewClass;
	public static Class popupDecorViewClass;
	/**
	 * Becomes true after the first initReflectionCache run even if some lookups failed, so failed
	 * lookups are not retried and their fields stay null.
	 */
	public static boolean reflectionInitialized;
	/**
	 * Gates every JsBridge2 log helper and rethrowIfDebug; when false those calls do nothing.
	 */
	public static boolean debugEnabled;
	/**
	 * When true, wrapResponseJson also copies the payload's top-level members beside "__data".
	 */
	public static boolean appendData;
	/**
	 * Receiver for reportEvent; while it is null, events are dropped.
	 */
	public static EventReporter eventListener;
	public static volatile boolean initDone;

	/**
	 * Errors from endTransaction are reported rather than thrown, so a cleanup call in a finally
	 * block cannot replace the exception already in flight.
	 */
	public static void endTransactionSafely(SQLiteDatabase database) {
		if (database != null) {
			try {
				database.endTransaction();
			} catch (Throwable e) {
				ErrorReporter.error("U SHALL NOT PASS!", e);
			}
		}
	}

	/**
	 * Remaps getNetworkType codes: 1 (unknown mobile) becomes 0, 4 (wifi) becomes 1, 5 (LTE
	 * family) becomes 4, and 6 stays 6. The others pass through, so 0, 2 and 3 are unchanged; for
	 * example wifi returns 1 and no network returns 0.
	 */
	public static int getNetworkTypeCode(Context context) {
		int type = getNetworkType(context);

		switch (type) {
			case 1:
				return 0;
			case 4:
				return 1;
			case 5:
				return 4;
			case 6:
				return 6;
			default:
				return type;
		}
	}

	/**
	 * Code 5 covers the LTE-family radio types only when no NR connection was detected; with NR
	 * attached getNetworkType returns 6 instead.
	 */
	public static boolean is4GNetwork(Context context) {
		int type = getNetworkType(context);
		return type == 5;
	}

	public static boolean is5GNetwork(Context context) {
		int type = getNetworkType(context);
		return type == 6;
	}

	/**
	 * No network (0) and unknown mobile (1) both fall into the default branch and read "mobile".
	 */
	public static String getNetworkTypeName(Context context) {
		int type = getNetworkType(context);
		switch (type) {
			case 0:
			case 1:
			default:
				return "mobile";
			case 2:
				return "2g";
			case 3:
				return "3g";
			case 4:
				return "wifi";
			case 5:
				return "4g";
			case 6:
				return "5g";
		}
	}

	/**
	 * Scans every interface, not only the active one, so a network that is still connecting also
	 * counts; any failure, such as a missing permission, is logged and gives false.
	 */
	public static boolean isNetworkConnected(Context context) {
		try {
			ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
			if (manager == null) {
				return false;
			} else {
				NetworkInfo[] nis = manager.getAllNetworkInfo();
				if (nis != null) {
					for (NetworkInfo ni : nis) {
						if (ni.getState() == NetworkInfo.State.CONNECTED || ni.getState() == NetworkInfo.State.CONNECTING) {
							return true;
						}
					}
				}

				return false;
			}
		} catch (Throwable e) {
			Log.e("ignored", e.toString());
			return false;
		}
	}

	/**
	 * Returns 0 when there is no available active network, 4 for wifi, 2, 3, 5 or 6 for mobile
	 * generations, and 1 for other transports, unmatched mobile types or any exception.
	 */
	public static int getNetworkType(Context context) {
		try {
			ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
			NetworkInfo netInfo = manager.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isAvailable()) {
				switch (netInfo.getType()) {
					case 0:
						TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
						// Groups the TelephonyManager network-type constants into 2G (2), 3G (3)
						// and LTE family (5, or 6 when isNrConnected finds NR); 20 is the NR type
						// and always gives 6.
						switch (telephonyManager.getNetworkType()) {
							case 1:
							case 2:
							case 4:
							case 7:
							case 11:
							case 16:
								return 2;
							case 3:
							case 5:
							case 6:
							case 8:
							case 9:
							case 10:
							case 12:
							case 14:
							case 15:
							case 17:
								return 3;
							case 13:
							case 18:
							case 19:
								if (isNrConnected(context, telephonyManager)) {
									return 6;
								}

								return 5;
							case 20:
								return 6;
							default:
								// Types the switch does not list fall back to the subtype name;
								// only the three names below count as 3G, and anything else,
								// including an empty name, reaches return 1.
								String subtypeName = netInfo.getSubtypeName();
								if (TextUtils.isEmpty(subtypeName)) {
									break;
								}

								if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")) {
									return 3;
								}
						}

						return 1;
					case 1:
						return 4;
					default:
						return 1;
				}
			} else {
				return 0;
			}
		} catch (Throwable e) {
			return 1;
		}
	}

	/**
	 * Returns true only on API Q or later with READ_PHONE_STATE granted. It reads the ServiceState
	 * of the default data subscription and treats an NR state of 2 or 3 as NR connected.
	 */
	public static boolean isNrConnected(Context context, TelephonyManager telephonyManager) {
		int sdkInt = Build.VERSION.SDK_INT;
		boolean is5g = false;
		if (sdkInt >= Build.VERSION_CODES.Q && context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
			try {
				int subscriptionId;
				if (sdkInt >= Build.VERSION_CODES.N) {
					subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
				} else {
					subscriptionId = -1;
				}

				ServiceState serviceState;
				// A subscription id of -1 uses the public getServiceState. Any other id calls the
				// hidden per-subscriber method by reflection, and a failure there drops to the
				// outer catch and returns false.
				if (subscriptionId == -1) {
					serviceState = telephonyManager.getServiceState();
				} else {
					Method stateMethod = TelephonyManager.class.getDeclaredMethod("getServiceStateForSubscriber", int.class);
					stateMethod.setAccessible(true);
					serviceState = (ServiceState)stateMethod.invoke(telephonyManager, subscriptionId);
				}

				try {
					// getNrState is looked up reflectively on the runtime class; if the lookup or
					// call fails, the error is only logged and the result stays false.
					Method method = serviceState.getClass().getMethod("getNrState");
					if (method != null) {
						method.setAccessible(true);
						int nrState = (Integer)method.invoke(serviceState);
						if (nrState == 3 || nrState == 2) {
							is5g = true;
						}
					}
				} catch (Exception e) {
					LogUtils.info("NetworkUtils", e.toString());
				}

				return is5g;
			} catch (Exception e) {
				LogUtils.info("NetworkUtils", e.toString());
				return false;
			}
		}
		return false;
	}

	public static boolean isWifi(Context context) {
		int type = getNetworkType(context);
		return type == 4;
	}

	@SuppressLint({"HardwareIds", "MissingPermission"})
	public static String getDeviceSerial(Context mContext) {
		String serial = null;
		if (mContext == null) {
			return null;
		} else {
			try {
				serial = StorageUtils.getInstance(mContext).getOrLoad("Build.getSerial", new SerialProvider(mContext));
			} catch (Throwable e) {
				ErrorReporter.error("U SHALL NOT PASS!", e);
			}

			if (TextUtils.isEmpty(serial) || TextUtils.equals(serial, "unknown")) {
				serial = Build.SERIAL;
			}

			return !TextUtils.isEmpty(serial) && !TextUtils.equals(serial, "unknown") ? serial : "";
		}
	}

	/**
	 * Wraps a JSON text as {"code":1,"__data":<json>}; for {"a":1} the result is
	 * {"code":1,"__data":{"a":1}}. With appendData set, the outer braces are stripped and the
	 * members appended too, giving {"code":1,"__data":{"a":1},"a":1}, so json must then be an
	 * object literal.
	 */
	public static String wrapResponseJson(String json) {
		if (TextUtils.isEmpty(json)) {
			return "{\"code\":1}";
		} else {
			String extras = "";
			if (appendData) {
				extras = json.substring(1, json.length() - 1);
			}

			json = "{\"code\":1,\"__data\":" + json;
			if (!extras.isEmpty()) {
				json = json + "," + extras + "}";
			} else {
				json = json + "}";
			}

			return json;
		}
	}

	/**
	 * The code is read from field a when the throwable is an r_2, otherwise 0, so a plain
	 * IOException yields {"code":0}.
	 */
	public static String buildErrorJson(Throwable e) {
		return "{\"code\":" + (e instanceof r_2 ? ((r_2)e).a : 0) + "}";
	}

	/**
	 * Matching is exact and case-sensitive, so "post" returns false; a null method throws
	 * NullPointerException.
	 */
	public static boolean hasRequestBody(String method) {
		return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
	}

	/**
	 * Accepts the body-carrying methods plus OPTIONS, DELETE, PROPFIND, MKCOL and LOCK, with the
	 * same case-sensitive matching.
	 */
	public static boolean isValidHttpMethod(String method) {
		return hasRequestBody(method) || method.equals("OPTIONS") || method.equals("DELETE") || method.equals("PROPFIND") || method.equals("MKCOL") || method.equals("LOCK");
	}

	/**
	 * Same scan as isNetworkConnected: any interface connected or connecting gives true, and
	 * failures are logged and give false.
	 */
	public static boolean hasActiveConnection(Context mContext) {
		try {
			ConnectivityManager manager = (ConnectivityManager)mContext.getSystemService("connectivity");
			if (manager == null) {
				return false;
			} else {
				NetworkInfo[] nis = manager.getAllNetworkInfo();
				if (nis != null) {
					for (NetworkInfo ni : nis) {
						if (ni.getState() == NetworkInfo.State.CONNECTED || ni.getState() == NetworkInfo.State.CONNECTING) {
							return true;
						}
					}
				}

				return false;
			}
		} catch (Throwable e) {
			Log.e("ignored", e.toString());
			return false;
		}
	}

	/**
	 * Same scan again, but failures give false without logging.
	 */
	public static boolean hasConnectedNetwork(Context mContext) {
		try {
			ConnectivityManager manager = (ConnectivityManager)mContext.getSystemService("connectivity");
			if (manager == null) {
				return false;
			} else {
				NetworkInfo[] nis = manager.getAllNetworkInfo();
				if (nis != null) {
					for (NetworkInfo ni : nis) {
						if (ni.getState() == NetworkInfo.State.CONNECTED || ni.getState() == NetworkInfo.State.CONNECTING) {
							return true;
						}
					}
				}

				return false;
			}
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * Deletes depth-first, children before their parent, because File.delete removes only empty
	 * directories. Failures are ignored, so a directory whose child could not be removed stays
	 * behind.
	 */
	public static void deleteRecursively(File fileOrDirectory) {
		if (fileOrDirectory != null && fileOrDirectory.exists()) {
			if (fileOrDirectory.isFile()) {
				try {
					fileOrDirectory.delete();
				} catch (Throwable ignored) {
				}

			} else {
				File[] files = fileOrDirectory.listFiles();
				if (files != null && files.length > 0) {
					for (File file : files) {
						if (file.isDirectory()) {
							deleteRecursively(file);
						} else {
							try {
								file.delete();
							} catch (Throwable ignored) {
							}
						}
					}

				}

				try {
					fileOrDirectory.delete();
				} catch (Throwable ignored) {
				}

			}
		}
	}

	/**
	 * Copies every key of the source into the destination, overwriting existing keys, and returns
	 * the same destination object. A null source returns the destination untouched; a
	 * JSONException stops the loop, leaving the keys copied so far in place.
	 */
	public static JSONObject mergeJson(JSONObject srcJSONObject, JSONObject desJSONOjbect) {
		if (srcJSONObject == null) {
			return desJSONOjbect;
		} else {
			Iterator<String> keys = srcJSONObject.keys();

			try {
				while(keys.hasNext()) {
					String key = keys.next();
					desJSONOjbect.put(key, srcJSONObject.opt(key));
				}
			} catch (JSONException e) {
				ErrorReporter.error("Merge json interrupted.", e);
			}

			return desJSONOjbect;
		}
	}

	/**
	 * With both objects non-null it compares their serialized text, so the same keys inserted in a
	 * different order, {"a":1,"b":2} against {"b":2,"a":1}, compare unequal. When either is null
	 * it returns true only if both are null.
	 */
	public static boolean isJsonEqual(JSONObject srcJSONObject, JSONObject desJSONOjbect) {
		return srcJSONObject != null && desJSONOjbect != null ? srcJSONObject.toString().equals(desJSONOjbect.toString()) : srcJSONObject == desJSONOjbect || srcJSONObject != null && srcJSONObject.equals(desJSONOjbect);
	}

	/**
	 * Returns null without the phone-state permission or for a negative slot. The getDeviceId
	 * overload is chosen by getParameterTypesByName; when that returns null, the no-argument
	 * overload is found and invoking it with a slot throws, which is reported and yields null.
	 */
	public static String getDeviceId(Context mContext, int slotIndex) {
		boolean hasPhonestatePermission = hasPhoneStatePermission(mContext);
		if (!hasPhonestatePermission) {
			return null;
		} else {
			ErrorReporter.debug("[READ_PHONE_STATE] Try to get device id.");
			Object deviceId = null;

			try {
				TelephonyManager manager = (TelephonyManager)mContext.getSystemService("phone");
				Method methodGetDeviceId = manager.getClass().getMethod("getDeviceId", getParameterTypesByName("getDeviceId"));
				if (slotIndex >= 0) {
					deviceId = methodGetDeviceId.invoke(manager, slotIndex);
				}
			} catch (Throwable e) {
				ErrorReporter.error("Read phone info failed.", e);
			}

			return (String)deviceId;
		}
	}

	/**
	 * Swaps the two halves of a string of exactly len characters: "abcdef" with 6 gives "defabc".
	 * For odd lengths the first half is the shorter one, so "abcde" gives "cdeab". Any other
	 * length or null gives null; for even lengths, applying it twice restores the input.
	 */
	public static String rotateString(String input, int len) {
		return input != null && input.length() == len ? input.substring(len / 2, len) + input.substring(0, len / 2) : null;
	}

	/**
	 * Checks the permission for this process's own pid and uid; any exception counts as not
	 * granted.
	 */
	public static boolean hasPermission(Context ctx, String permissName) {
		boolean result = false;

		try {
			int status = ctx.checkPermission(permissName, android.os.Process.myPid(), android.os.Process.myUid());
			if (status == PackageManager.PERMISSION_GRANTED) {
				result = true;
			}
		} catch (Throwable e) {
			ErrorReporter.error("check has permission failed.", e);
		}

		return result;
	}

	/**
	 * Accepts 13 to 128 characters that are all hex digits of either case or '-'; a null or
	 * shorter id gives false.
	 */
	public static boolean isHexId(String id) {
		int len = id != null ? id.length() : 0;
		if (len >= 13 && len <= 128) {
			for(int i = 0; i < len; ++i) {
				char ch = id.charAt(i);
				if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'f') && (ch < 'A' || ch > 'F') && ch != '-') {
					return false;
				}
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true when the assertion failed, after reporting the message, so callers write if
	 * (assertTrue(...)) return; to bail out.
	 */
	public static boolean assertTrue(boolean condition, String message) {
		if (condition) {
			return false;
		} else {
			ErrorReporter.error("[Assert failed] " + message, null);
			return true;
		}
	}

	public static boolean assertFalse(boolean condition, String message) {
		return assertTrue(!condition, message);
	}

	/**
	 * Above API P it checks READ_PRECISE_PHONE_STATE instead of READ_PHONE_STATE.
	 */
	public static boolean hasPhoneStatePermission(Context context) {
		String permissionName = "android.permission.READ_PHONE_STATE";
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
			permissionName = "android.permission.READ_PRECISE_PHONE_STATE";
		}

		return hasPermission(context, permissionName);
	}

	/**
	 * Returns the parameter types of the first declared TelephonyManager method with this name
	 * that takes at least one argument. If only zero-argument matches exist it returns the last
	 * empty array seen, and if none match it returns null.
	 */
	public static Class[] getParameterTypesByName(String methodName) {
		Class[] params = null;
		try {
			for (Method m : TelephonyManager.class.getDeclaredMethods()) {
				if (methodName.equals(m.getName())) {
					params = m.getParameterTypes();
					if (params.length >= 1) {
						ErrorReporter.debug("params length:" + params.length);
						return params;
					}
				}
			}
		} catch (Exception e) {
			ErrorReporter.report(e);
		}

		return params;
	}

	/**
	 * Any Throwable from the block is reported and swallowed, so the caller continues as if the
	 * block returned.
	 */
	public static final void runSafely(Function0 block) {
		try {
			block.invoke();
		} catch (Throwable e) {
			ErrorReporter.report(e);
		}

	}

	/**
	 * Each lookup group has its own try, so a missing class in one group does not stop the others.
	 * Apart from windowViewsField and the two decor classes, the results are discarded and serve
	 * only as probes whose failure is reported.
	 */
	public static void initReflectionCache() {
		if(!reflectionInitialized) {
			try {
				Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
				windowViewsField = globalClass.getDeclaredField("mViews");
				Field defaultManagerField = globalClass.getDeclaredField("sDefaultWindowManager");
				windowViewsField.setAccessible(true);
				if(windowViewsField.getType() != ArrayList.class) {
					windowViewsField.getType();
				}

				defaultManagerField.setAccessible(true);
				defaultManagerField.get(null);
			} catch (NoSuchFieldException | IllegalAccessException | ClassNotFoundException e) {
				ErrorReporter.error("U SHALL NOT PASS!", e);
			}

			try {
				Class.forName("com.android.internal.view.menu.ListMenuItemView");
				Class.forName("com.android.internal.view.menu.MenuView$ItemView").getDeclaredMethod("getItemData");
			} catch (ClassNotFoundException | NoSuchMethodException e) {
				ErrorReporter.error("U SHALL NOT PASS!", e);
			}

			// The nested PhoneWindow name is tried first, then the standalone DecorView name, so
			// whichever the running platform has is kept.
			try {
				decorViewClass = Class.forName("com.android.internal.policy.PhoneWindow$DecorView");
			} catch (ClassNotFoundException e) {
				try {
					decorViewClass = Class.forName("com.android.internal.policy.DecorView");
				} catch (ClassNotFoundException e1) {
					ErrorReporter.error("U SHALL NOT PASS!", e1);
				}
			}

			try {
				popupDecorViewClass = Class.forName("android.widget.PopupWindow$PopupDecorView");
			} catch (ClassNotFoundException e) {
				ErrorReporter.error("U SHALL NOT PASS!", e);
			}

			reflectionInitialized = true;
		}

	}

	/**
	 * Walks getBaseContext through nested wrappers until an Activity appears. A context that is
	 * not a wrapper, including null, gives null, as does a chain that ends without an Activity.
	 */
	public static Activity getActivity(Context context) {
		if(!(context instanceof ContextWrapper)) {
			return null;
		} else {
			ContextWrapper contextWrapper;
			do {
				contextWrapper = (ContextWrapper)context;
				if(contextWrapper instanceof Activity) {
					return (Activity)contextWrapper;
				}

				context = contextWrapper.getBaseContext();
			} while(context instanceof ContextWrapper);

			return null;
		}
	}

	@NotNull
	public static JSONObject metricsToJson(MetricsEvent metric) {
		JSONObject json = new JSONObject();

		try {
			json.put("metrics_category", metric.getCategory());
			json.put("metrics_name", metric.getName());
			json.put("metrics_value", metric.getValue());
			metric.putParams(json);
		} catch (Throwable e) {
			ErrorReporter.report(e);
		}

		return json;
	}

	/**
	 * Decor views always count as visible. Any other view needs a positive size, alpha above zero
	 * and some area on screen per getLocalVisibleRect, and then must be VISIBLE or hidden by an
	 * animation that keeps its end state.
	 */
	public static boolean isViewVisible(View view) {
		boolean visible = false;
		if(view == null) {
			return false;
		}
		if(isDecorView(view)) {
			return true;
		}
		if(view.getWidth() > 0 && view.getHeight() > 0 && !(view.getAlpha() <= 0.0F) && view.getLocalVisibleRect(new Rect())) {
			// a hidden view whose animation keeps its end state still counts as shown
			if(view.getVisibility() != View.VISIBLE && view.getAnimation() != null && view.getAnimation().getFillAfter()) {
				return true;
			}
			if(view.getVisibility() == View.VISIBLE) {
				visible = true;
			}
		}
		return visible;
	}

	/**
	 * An empty deviceId yields an empty object; any exception is passed through rethrow, so
	 * checked exceptions leave unwrapped.
	 */
	public static JSONObject buildSimInfoJson(String deviceId, int slotIndex, String deviceType) {
		try {
			JSONObject jsonObject = new JSONObject();
			if (!TextUtils.isEmpty(deviceId)) {
				jsonObject.put("id", deviceId);
				jsonObject.put("slot_index", slotIndex);
				jsonObject.put("type", deviceType);
			}

			return jsonObject;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Uses the exact runtime class, so subclasses of either decor class do not match; the cache is
	 * built on first use.
	 */
	public static boolean isDecorView(View view) {
		if(!reflectionInitialized) {
			initReflectionCache();
		}

		Class viewClass = view.getClass();
		return viewClass == decorViewClass || viewClass == popupDecorViewClass;
	}

	/**
	 * Names that cannot be loaded are skipped; true on the first loaded class that the object is
	 * an instance of, false for an empty list.
	 */
	public static boolean isInstanceOfAny(Object object, String... classNames) {
		if (classNames.length != 0) {
			for (String className : classNames) {
				Class type = findClass(className);
				if (type != null && type.isInstance(object)) {
					return true;
				}
			}
		}
		return false;
	}

	public static Class<?> findClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/**
	 * Returns the first name that loads, so callers can list alternative class names and take
	 * whichever exists; null if none do.
	 */
	public static Class<?> findFirstClass(String... classNames) {
		if (classNames.length != 0) {
			for (String className : classNames) {
				Class type = findClass(className);
				if (type != null) {
					return type;
				}
			}
		}
		return null;
	}

	public static String getStateName(int state) {
		switch(state) {
			case 0:
				return "STATE_DEFAULT";
			case 1:
				return "STATE_ENABLED";
			case 2:
				return "STATE_DISABLED";
			default:
				return "UNKNOWN";
		}
	}

	/**
	 * Joins o() and q() with "?" whenever q() is non-null, so an empty q() still leaves a trailing
	 * "?".
	 */
	public static String getUrlWithQuery(t_2 request) {
		String url = request.o();
		String query = request.q();
		if(query != null) {
			url = url + "?" + query;
		}

		return url;
	}

	public static String toStringOrEmpty(Object any) {
		return any != null ? any.toString() : "";
	}

	public static StringBuilder buildStringBuilder(String start) {
		return new StringBuilder().append(start);
	}

	/**
	 * Throws only while debugEnabled is set; otherwise the exception is dropped.
	 */
	public static void rethrowIfDebug(RuntimeException exception) {
		if(debugEnabled) {
			throw exception;
		}

	}

	public static void checkNotNull(Object value, String message) {
		if(value == null) {
			throw new IllegalArgumentException(message);
		}

	}

	public static void logInfo(String message) {
		if(debugEnabled) {
			Log.i("JsBridge2", message);
		}

	}

	public static void logWarnMessage(String message) {
		if(debugEnabled) {
			Log.w("JsBridge2", message);
		}

	}

	public static void logErrorWithTrace(String message, Throwable throwable) {
		if(debugEnabled) {
			Log.e("JsBridge2", message, throwable);
			Log.e("JsBridge2", "Stacktrace: " + Log.getStackTraceString(throwable));
		}

	}

	public static void logWarningWithTrace(String message, Throwable throwable) {
		if(debugEnabled) {
			Log.w("JsBridge2", message, throwable);
			Log.w("JsBridge2", "Stacktrace: " + Log.getStackTraceString(throwable));
		}

	}

	public static void checkArgument(boolean condition, String message) {
		if(!condition) {
			throw new IllegalArgumentException(message);
		}

	}

	/**
	 * The field is read once into a local, so clearing it between the check and the call cannot
	 * cause a NullPointerException.
	 */
	public static void reportEvent(String key, String value) {
		EventReporter listener = eventListener;
		if(listener != null) {
			listener.report(key, value);
		}
	}

	/**
	 * The cast to T is erased and never checked, so any Throwable, checked or not, is thrown as
	 * is. The RuntimeException return type only lets callers write throw rethrow(e); the method
	 * never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static boolean isHttpUrl(String url) {
		return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
	}

	/**
	 * null and "" are treated as equal; otherwise it compares with equals.
	 */
	public static boolean isSameString(String first, String second) {
		return TextUtils.isEmpty(first) && TextUtils.isEmpty(second) || first != null && first.equals(second);
	}

	public static boolean isEmptyString(String value) {
		return !isNonEmptyString(value);
	}

	public static boolean isNonEmptyString(String value) {
		return value != null && value.length() > 0;
	}

	/**
	 * False for empty, "unknown", "null" in any case, or a string of only '0' characters: "000"
	 * gives false, "0001" gives true.
	 */
	public static boolean isNotAllZeros(String value) {
		if(!TextUtils.isEmpty(value) && !"unknown".equalsIgnoreCase(value) && !"Null".equalsIgnoreCase(value)) {
			for(int i = 0; i < value.length(); ++i) {
				if(value.charAt(i) != '0') {
					return true;
				}
			}

			return false;
		} else {
			return false;
		}
	}

	public static File getCacheSubDir(Context context, boolean processUnique, String dirName) {
		// With processUnique the path is cache dir + "/" + process name + "-" + dirName, for
		// example ".../cache/p-img" for process p. Without it dirName is appended with no
		// separator, so it must begin with "/".
		String path = context.getCacheDir().getAbsolutePath() + (processUnique ? "/" + ProcessUtils.getProcessName(context) + "-" + dirName : dirName);
		File file = new File(path);
		if(!file.exists()) {
			file.mkdirs();
		}

		return file;
	}

	public static boolean hasFlag(int mask, int flag) {
		return (mask & flag) != 0;
	}

	/**
	 * Multiplies the int block count by the long block size, so the product is computed in long
	 * and does not overflow. An empty path or a StatFs failure yields 0, which is also logged.
	 */
	public static long getAvailableStorageBytes(String path) {
		long availableSize = 0L;

		try {
			if(!TextUtils.isEmpty(path)) {
				StatFs statFs = new StatFs(path);
				long blockSize = statFs.getBlockSize();
				availableSize = statFs.getAvailableBlocks() * blockSize;
			}
		} catch (Throwable ignored) {
		}

		StringBuilder builder = new StringBuilder();
		LogUtils.debug("MemorySize", builder.append("getAvailableSize=").append(availableSize).append(", ").append(String.valueOf(path)).toString());
		return availableSize;
	}

	public static File getDiskCacheDir(Context context, boolean processUnique, String dirName) {
		// Same layout as getCacheSubDir, but rooted at getCacheRootPath, which may point to
		// external storage.
		String path = getCacheRootPath(context) + (processUnique ? "/" + ProcessUtils.getProcessName(context) + "-" + dirName : dirName);
		File file = new File(path);
		if(!file.exists()) {
			file.mkdirs();
		}

		return file;
	}

	/**
	 * External cache is used when storage is mounted or not removable; if that is unavailable it
	 * falls back to the internal cache dir, and it returns null only for a null context or when
	 * both are missing.
	 */
	public static String getCacheRootPath(Context context) {
		if(context == null) {
			return null;
		} else {
			boolean useExternal = false;
			if(Environment.getExternalStorageState().equals("mounted") || !Environment.isExternalStorageRemovable()) {
				useExternal = true;
			}

			File cacheDir;
			if(useExternal) {
				cacheDir = context.getExternalCacheDir();
			} else {
				cacheDir = null;
			}

			if(cacheDir == null) {
				cacheDir = context.getCacheDir();
			}

			return cacheDir != null ? cacheDir.getPath() : null;
		}
	}

	public static File getDiskCacheFile(Context context, boolean processUnique, String dirName, String fileName) {
		String path = getCacheRootPath(context) + (processUnique ? "/" + ProcessUtils.getProcessName(context) + "-" + dirName : dirName);

		File directory = new File(path);
		if(!directory.exists()) {
			directory.mkdirs();
		}

		return new File(path, fileName);
	}

	/**
	 * Keeps the first keepCount entries in FileComparator order and deletes the rest, except those
	 * whose absolute path is in protectedPaths. A negative count, a missing path or a plain file
	 * does nothing; subdirectories are removed only if empty.
	 */
	public static void trimOldFiles(File directory, int keepCount, Set<String> protectedPaths) {
		if(keepCount < 0) {
		} else if(!directory.exists()) {
		} else if(directory.isFile()) {
		} else {
			try {
				File[] files = directory.listFiles();
				if(files != null && files.length > keepCount) {
					List<File> list = Arrays.asList(files);
					Collections.sort(list, new FileComparator());

					for(int i = keepCount; i < list.size(); ++i) {
						if(!protectedPaths.contains(list.get(i).getAbsolutePath())) {
							list.get(i).delete();
						}
					}
				}

			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns an empty LinkedList when listing fails; otherwise a fixed-size list backed by the
	 * array, so adding to it throws.
	 */
	public static List<File> listSortedFiles(File directory) {
		List<File> files = new LinkedList<>();
		File[] children = directory.listFiles();
		if (children != null) {
			files = Arrays.asList(children);
			Collections.sort(files, new FileListComparator());
		}
		return files;
	}

	/**
	 * Sets the modification time to now; a file that does not exist is left alone.
	 */
	public static void touchFile(File file) throws IOException {
		if (file.exists()) {
			LogUtils.info("splashLoadAd", "\u5f53\u6587\u4ef6\u5b58\u5728\u66f4\u65b0\u6587\u4ef6\u7684\u4fee\u6539\u65f6\u95f4");
			long now = System.currentTimeMillis();
			// When setLastModified fails, a zero-length file is recreated with delete and
			// createNewFile. A non-empty file has its last byte read and written back in
			// synchronous "rwd" mode so the write itself bumps the time.
			if (!file.setLastModified(now)) {
				long length = file.length();
				if (length == 0L) {
					if (!file.delete() || !file.createNewFile()) {
						throw new IOException("Error recreate zero-size file " + file);
					}
				} else {
					// rewriting the last byte makes the file system update the modification time
					RandomAccessFile accessFile = null;
					boolean rewritten = false;
					try {
						accessFile = new RandomAccessFile(file, "rwd");
						long lastPosition = length - 1L;
						accessFile.seek(lastPosition);
						byte lastByte = accessFile.readByte();
						accessFile.seek(lastPosition);
						accessFile.write(lastByte);
						rewritten = true;
					} catch (Throwable e) {
						if (accessFile != null) {
							accessFile.close();
						}
					}
					if (rewritten) {
						accessFile.close();
					}
				}

				// Still older than now means neither route worked; that is only logged, not
				// thrown.
				if (file.lastModified() < now) {
					LogUtils.warn("Files", "Last modified date " + new Date(file.lastModified()) + " is not set for file " + file.getAbsolutePath());
				}
			}
		}
	}

	/**
	 * Scales only when both targets are smaller than the bitmap, and each axis independently, so a
	 * 400x300 bitmap with targets 200x100 is scaled by 0.5 and 1/3 and its aspect changes.
	 * Non-positive targets return the input unchanged; a failure returns null.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
		if (bitmap == null) {
			return null;
		}
		if (targetWidth > 0 && targetHeight > 0) {
			try {
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				if (targetWidth < width && targetHeight < height) {
					Matrix matrix = new Matrix();
					matrix.postScale((float) targetWidth / width, (float) targetHeight / height);
					bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
				}
				return bitmap;
			} catch (Throwable e) {
				LogUtils.failure(e.getMessage());
				return null;
			}
		}
		return bitmap;
	}

	/**
	 * Null for an empty string, invalid Base64 or bytes that BitmapFactory cannot decode.
	 */
	public static Bitmap decodeBase64Bitmap(String base64) {
		Bitmap bitmap = null;
		if (TextUtils.isEmpty(base64)) {
			return null;
		}
		try {
			byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (Throwable ignored) {
		}
		return bitmap;
	}

	/**
	 * Checked exceptions from close are swallowed, but runtime exceptions are rethrown.
	 */
	public static void closeQuietly(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception ignored) {
			}

		}
	}

	public static void closeWithReport(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (Throwable e) {
				ErrorReporter.report(e);
			}

		}
	}

	public static void closeCursor(Cursor cursor) {
		if (cursor != null) {
			try {
				cursor.close();
			} catch (Throwable e) {
				ErrorReporter.report(e);
			}

		}
	}

	/**
	 * Same copy as mergeJson with the arguments reversed: target first. A null source returns the
	 * target unchanged, and a JSONException stops the copy part way.
	 */
	public static JSONObject copyJsonFields(JSONObject targetJSONOjbect, JSONObject srcJSONObject) {
		if (srcJSONObject != null) {
			try {
				Iterator<String> keys = srcJSONObject.keys();

				while(keys.hasNext()) {
					String key = keys.next();
					targetJSONOjbect.put(key, srcJSONObject.opt(key));
				}
			} catch (JSONException e) {
				ErrorReporter.error("U SHALL NOT PASS!", e);
			}
		}

		return targetJSONOjbect;
	}

	// Result is "3" + hex key + hex iv + Base64 cipher text; the AES key is the hex key with its halves swapped.
	public static String encryptString(String data) {
		// Null or empty input is returned unchanged.
		if (!TextUtils.isEmpty(data)) {
			SecureRandom secureKey = new SecureRandom();
			String key = null;

			byte[] keyBytes;
			try {
				// Sixteen random bytes become 32 hex characters; the length check below nulls any
				// other result.
				keyBytes = new byte[16];
				secureKey.nextBytes(keyBytes);
				key = HexUtils.toHex(keyBytes);
			} catch (Exception ignored) {
			}

			if (key != null && key.length() != 32) {
				key = null;
			}

			// The AES key is the ASCII bytes of the 32 rotated hex characters, 32 bytes in all,
			// not the 16 random bytes themselves.
			String rotatedKey = rotateString(key, 32);
			SecureRandom secureIv = new SecureRandom();
			String iv = null;

			byte[] ivBytes;
			try {
				// Eight random bytes become 16 hex characters, whose ASCII bytes form the 16-byte
				// CBC IV.
				ivBytes = new byte[8];
				secureIv.nextBytes(ivBytes);
				iv = HexUtils.toHex(ivBytes);
			} catch (Exception ignored) {
			}

			if (iv != null && iv.length() != 16) {
				iv = null;
			}

			String datastr = null;
			if (rotatedKey != null && iv != null) {
				SecretKeySpec keyspec = new SecretKeySpec(rotatedKey.getBytes(), "AES");

				try {
					Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
					IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());
					cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
					byte[] encrypted = cipher.doFinal(data.getBytes("utf-8"));
					datastr = Base64.encodeToString(encrypted, Base64.DEFAULT);
				} catch (Throwable e) {
					LogUtils.error(e.getMessage());
				}
			}

			// The prefix is 1 + 32 + 16 = 49 characters, which is where decryptString starts
			// reading the Base64 text.
			return "3" + key + iv + datastr;
		} else {
			return data;
		}
	}

	/**
	 * Input shorter than 49 characters is returned unchanged. Characters 1 to 32 are rotated back
	 * into the key, 33 to 48 are the IV and the rest is Base64; the leading character is not
	 * checked. An empty cipher part or any decryption failure gives null.
	 */
	public static String decryptString(String data) {
		if (TextUtils.isEmpty(data)) {
			return data;
		} else if (data.length() < 49) {
			return data;
		} else {
			String key = data.substring(1, 33);
			key = rotateString(key, 32);
			String iv = data.substring(33, 49);
			if (iv != null && key != null) {
				String des = data.substring(49);
				byte[] desBytes = null;
				if (!TextUtils.isEmpty(des)) {
					try {
						desBytes = Base64.decode(des, Base64.DEFAULT);
						SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");
						Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
						IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());
						cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
						return new String(cipher.doFinal(desBytes));
					} catch (Exception e) {
						LogUtils.error(e.getMessage());
					}
				}

				return null;
			} else {
				return data;
			}
		}
	}

	@Deprecated
	public static String decryptAesLegacy(String data, String key) {
		if (TextUtils.isEmpty(data)) {
			return null;
		} else {
			try {
				byte[] desBytes = Base64.decode(data, Base64.DEFAULT);
				SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");
				Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
				cipher.init(Cipher.DECRYPT_MODE, keyspec);
				return new String(cipher.doFinal(desBytes));
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	/**
	 * Produces {"message":<encrypted>,"cypher":3}, or the plain JSON text with "cypher":0 when
	 * encryption yields an empty result or throws; a null input gives an empty object.
	 */
	public static JSONObject wrapEncryptedJson(JSONObject json) {
		JSONObject jsonResult = new JSONObject();
		if (json == null) {
			return jsonResult;
		} else {
			try {
				String encrypted = encryptString(json.toString());
				if (!TextUtils.isEmpty(encrypted)) {
					jsonResult.put("message", encrypted);
					jsonResult.put("cypher", 3);
				} else {
					jsonResult.put("message", json.toString());
					jsonResult.put("cypher", 0);
				}
			} catch (Throwable e) {
				try {
					jsonResult.put("message", json.toString());
					jsonResult.put("cypher", 0);
				} catch (Throwable e1) {
					LogUtils.failure(e1.getMessage());
				}
			}

			return jsonResult;
		}
	}

	/**
	 * True as soon as one element is an object with a non-empty "id"; non-object elements are
	 * skipped.
	 */
	public static boolean hasValidIdItem(JSONArray ids) {
		if (ids != null) {
			int len = ids.length();
			if (len > 0) {
				for(int i = 0; i < len; ++i) {
					JSONObject item = ids.optJSONObject(i);
					if (item != null && !TextUtils.isEmpty(item.optString("id"))) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Only type 1 puts the content, so any other type saves an empty map. Nothing is saved while
	 * the data provider is null, and exceptions are swallowed.
	 */
	public static void saveTncConfig(Context context, int type, String content) {
		try {
			Map map = new LinkedHashMap();
			if(type == 1) {
				map.put("tnc_config", content);
			}

			Logger.a("MultiProcessFileUtils", "saveData = " + content);
			if(ConfigManager.getInstance().dataProvider != null) {
				ConfigManager.getInstance().dataProvider.saveMapToProvider(context, map);
			}
		} catch (Exception ignored) {
		}

	}

	/**
	 * apply writes in the background and reports no failure to the caller.
	 */
	public static void putStringAsync(SharedPreferences sharedPreferences, String key, String value) {
		sharedPreferences.edit().putString(key, value).apply();
	}

	/**
	 * The store is updated first, on the calling thread, and only then is the save task handed to
	 * ErrorReporter.execute.
	 */
	public static void notifyAfterLoad(IdStore store, String key, DeviceIdCache cache, String finalIdsJson) {
		store.update(key);
		ErrorReporter.execute(new DeviceIdSaveTask(cache, finalIdsJson));
	}

	public static boolean isListEmpty(List<?> list) {
		return list == null || list.size() == 0;
	}

	public static boolean isListNotEmpty(List<?> list) {
		return !isListEmpty(list);
	}

	/**
	 * Returns null when Cache-Control has no-cache or no-store. With Cache-Control, the soft TTL
	 * is now + max-age seconds and the hard TTL adds stale-while-revalidate unless must-revalidate
	 * is present: max-age=60, stale-while-revalidate=30 at time T gives T+60000 and T+90000.
	 * Otherwise Expires minus Date is added to now, and with neither both TTLs stay 0.
	 */
	public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
		long now = System.currentTimeMillis();

		long serverDate = 0L;
		long serverExpires = 0L;
		long softExpire = 0L;
		long finalExpire = 0L;
		long maxAge = 0L;
		long staleWhileRevalidate = 0L;
		boolean hasCacheControl = false;
		boolean mustRevalidate = false;
		Map<String,String> headers = response.headers;
		String headerValue = headers.get("Date");
		if (headerValue != null) {
			serverDate = parseHttpDate(headerValue);
		}

		headerValue = headers.get("Cache-Control");
		if (headerValue != null) {
			hasCacheControl = true;
			// Tokens are trimmed but matched case-sensitively; unparsable numbers leave max-age or
			// stale-while-revalidate at 0.
			String[] tokens = headerValue.split(",", 0);

			for(int i = 0; i < tokens.length; ++i) {
				String token = tokens[i].trim();
				if (token.equals("no-cache") || token.equals("no-store")) {
					return null;
				}

				if (token.startsWith("max-age=")) {
					try {
						maxAge = Long.parseLong(token.substring(8));
					} catch (Exception ignored) {
					}
				} else if (token.startsWith("stale-while-revalidate=")) {
					try {
						staleWhileRevalidate = Long.parseLong(token.substring(23));
					} catch (Exception ignored) {
					}
				} else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
					mustRevalidate = true;
				}
			}
		}

		headerValue = headers.get("Expires");
		if (headerValue != null) {
			serverExpires = parseHttpDate(headerValue);
		}

		long lastModified = 0L;
		headerValue = headers.get("Last-Modified");
		if (headerValue != null) {
			lastModified = parseHttpDate(headerValue);
		}

		String etag = headers.get("ETag");
		// Cache-Control takes precedence over Expires even without max-age, in which case the soft
		// TTL is now and the entry is stale at once.
		if (hasCacheControl) {
			softExpire = now + maxAge * 1000L;
			finalExpire = mustRevalidate?softExpire:softExpire + staleWhileRevalidate * 1000L;
		} else if (serverDate > 0L && serverExpires >= serverDate) {
			softExpire = now + (serverExpires - serverDate);
			finalExpire = softExpire;
		}

		Cache.Entry cacheEntry = new Cache.Entry();
		cacheEntry.data = response.data;
		cacheEntry.etag = etag;
		cacheEntry.softTtl = softExpire;
		cacheEntry.ttl = finalExpire;
		cacheEntry.serverDate = serverDate;
		cacheEntry.lastModified = lastModified;
		cacheEntry.responseHeaders = headers;
		cacheEntry.allResponseHeaders = response.allHeaders;
		return cacheEntry;
	}

	/**
	 * Only the "EEE, dd MMM yyyy HH:mm:ss zzz" form in US locale is accepted. A new formatter is
	 * built per call because SimpleDateFormat is not thread-safe; a parse failure is logged and
	 * gives 0.
	 */
	public static long parseHttpDate(String dateStr) {
		try {
			SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			return format.parse(dateStr).getTime();
		} catch (Throwable e) {
			VolleyLog.e(e, "Unable to parse dateStr: %s, falling back to 0", dateStr);
			return 0L;
		}
	}

	/**
	 * Returns null for a missing, unreadable, empty or non-regular file. A single read must fill
	 * the whole buffer, otherwise the stream is closed and null returned.
	 */
	public static byte[] readFileBytes(File file) {
		if (file != null && file.isFile() && file.exists() && file.canRead() && file.length() > 0L) {
			InputStream in = null;

			try {
				long length = file.length();
				in = new FileInputStream(file);
				byte[] bytes = new byte[(int) length];
				if (in.read(bytes) == length) {
					try {
						in.close();
					} catch (Throwable ignored) {
					}

					return bytes;
				}
			} catch (Throwable e) {
				if (in == null) {
					return null;
				}
			}

			try {
				in.close();
			} catch (Throwable ignored) {
			}
		}

		return null;
	}

	/**
	 * Contexts that are not an Activity need FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
	 * Because onSuccess runs inside the try, an exception from it also triggers onFailure and a
	 * false result.
	 */
	public static boolean startActivitySafely(Context context, Intent intent, ActivityStartCallback callback) {
		if (context != null && intent != null) {
			try {
				if (!(context instanceof Activity)) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}

				context.startActivity(intent);
				if (callback != null) {
					callback.onSuccess();
				}

				return true;
			} catch (Throwable e) {
				if (callback != null) {
					callback.onFailure(e);
				}

				return false;
			}
		} else {
			return false;
		}
	}
}

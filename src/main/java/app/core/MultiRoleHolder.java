/*
 * Bundles many unrelated behaviours into one class with two untyped slots, value and extra, which
 * each role casts to the type it expects. The roles are span collection, HTTP route planning,
 * request copying, a lock-guarded work-key map, stack trace trimming, child view bounds search,
 * direct-boot-aware settings reads, transport backend lookup from manifest metadata, int arrays
 * paired with float positions from 0 to 1, and billing event logging. Each constructor fills the
 * slots for one role and records a kind number, but after construction only toString reads kind.
 * Every other method assumes its own slot layout and fails with a cast or null error otherwise.
 * The billing log methods share the base message held in value, and logResponseCode replaces that
 * message before it logs.
 */
package app.core;

import ads.bidding.LogSink;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.UserManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import billing.BillingEvent;
import billing.BillingLog;
import billing.BuilderHolder;
import app.core.ByteString;
import billing.EventInfo;
import billing.EventMessage;
import billing.EventType;
import billing.FlowEvent;
import billing.PurchaseEvent;
import billing.ResponseBuilder;

import app.parcel.TaskCallable;

import kotlin.collections.CollectionsKt;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import common.ArgChecks;
import common.ContentObserverHolder;

import destinations.ClientConstants;

import encoding.Encoding;

import http.HttpHost;
import http.HttpRequest;
import http.ProtocolException;

import layout.LayoutManager;
import layout.ViewBounds;

import listeners.ListenerHolder;

import misc.Tracker;

import params.RequestParams;

import protocol.HttpContext;

import request.RequestBuilder;

import route.RouteConstants;

import routing.HttpRoute;
import routing.RouteRegistry;

import runtime.ClientRegistry;

import scheme.RequestRouter;

import signal.ProxyConfig;

import solver.Builder;
import solver.Holder;

import stacktrace.Trimmer;

import tasks.Result;
import tasks.RouteChooser;

import text.RouteSource;
import text.SpanFlags;
import text.SpanWrapper;
import text.SpannableHolder;

import tokens.CacheEntry;

import trace.HostResolver;

import work.LanguagePrefs;
import work.WorkKey;

import worker.TaskRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Multi-role holder. The field meanings vary by the "kind" discriminator.
public final class MultiRoleHolder implements SpanApplier, RouteSource, RouteChooser, ProxyConfig, RouteRegistry, HostResolver, ListenerHolder {
	public static MultiRoleHolder instance;
	/**
	 * Role number set by each constructor; in toString, 1 selects the strengths dump.
	 */
	public final int kind;
	public Object value;
	public Object extra;

	/**
	 * Kind 5 sets up the work-key registry: value becomes a private lock object and extra an
	 * insertion-ordered map from WorkKey to CacheEntry. Kind 13 leaves both slots at their null
	 * defaults, and every other kind nulls them explicitly, so those two cases end the same.
	 */
	public MultiRoleHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 5:
				this.value = new Object();
				this.extra = new LinkedHashMap();
				return;
			case 13:
				return;
			default:
				this.value = null;
				this.extra = null;
				return;
		}
	}

	// SpannableBuilder role: collects spans into the wrapped span holder.
	@Override
	public boolean applySpan(CharSequence charSequence, int start, int end, SpanFlags key) {
		// When the flags include the 4 bit, the span is skipped, but true is still returned.
		if ((key.flags & 4) > 0) {
			return true;
		}
		SpannableHolder sp = (SpannableHolder) this.value;
		// The holder is created on the first accepted span. The text is reused when it is already
		// Spannable, so its existing spans are kept; otherwise a SpannableString copy is made. The
		// local sp is not refreshed after this, so the next step reads value again.
		if (sp == null) {
			this.value = new SpannableHolder(charSequence instanceof Spannable
				? (Spannable) charSequence : new SpannableString(charSequence));
		}
		// Each span is wrapped and attached with flag 33, Android's SPAN_EXCLUSIVE_EXCLUSIVE, so
		// text inserted at either edge does not extend it.
		SpanWrapper s = new SpanWrapper(key);
		((SpannableHolder) this.value).setSpan(s, start, end, 33);
		return true;
	}

	// Route planning role: determine an HttpRoute via proxy selection.
	@Override
	public HttpRoute determineRoute(HttpHost httphost, HttpRequest httprequest, HttpContext httpcontext) throws ProtocolException {
		RequestParams params = httprequest.getParams();
		HttpHost noHost = RouteConstants.NO_HOST;
		ArgChecks.checkNotNull(params, "Parameters");
		HttpRoute forced = (HttpRoute) params.getParameter("http.route.forced-route");
		// A forced route in the request parameters wins over proxy selection. The NO_ROUTE
		// sentinel counts as no forced route.
		if (forced != null && RouteConstants.NO_ROUTE.equals(forced)) {
			forced = null;
		}
		if (forced != null) {
			return forced;
		}
		Asserts.checkNotNull(httphost, "Target host");
		RequestParams localParams = httprequest.getParams();
		ArgChecks.checkNotNull(localParams, "Parameters");
		// The optional local address comes from the parameters and may be null; it goes into
		// either kind of route.
		InetAddress local = (InetAddress) localParams.getParameter("http.route.local-address");
		HttpHost proxy = null;
		// extra holds an optional ProxySelector. When it is null, the JVM-wide default is used,
		// and if that is also null the route is direct.
		ProxySelector proxysel = (ProxySelector) this.extra;
		if (proxysel == null) {
			proxysel = ProxySelector.getDefault();
		}
		if (proxysel != null) {
			URI targeturi;
			try {
				targeturi = new URI(httphost.toUriString());
			} catch (URISyntaxException ex) {
				throw new ProtocolException("Cannot convert host to URI: " + httphost, ex);
			}
			List<Proxy> proxies = proxysel.select(targeturi);
			ArgChecks.checkNotEmpty(proxies, "List of proxies");
			// Take the first direct or HTTP proxy.
			Proxy p = null;
			// Scans in order and stops at the first DIRECT or HTTP entry, skipping SOCKS ones. For
			// example, [SOCKS, HTTP a:8080, DIRECT] picks the HTTP entry, and a list of only SOCKS
			// entries falls back to NO_PROXY, giving a direct route.
			for (int i = 0; p == null && i < proxies.size(); i++) {
				Proxy candidate = proxies.get(i);
				switch (candidate.type()) {
					case DIRECT:
					case HTTP:
						p = candidate;
						break;
					default:
						break;
				}
			}
			if (p == null) {
				p = Proxy.NO_PROXY;
			}
			// Only an HTTP proxy becomes a proxy host. An unresolved address contributes its
			// hostname, a resolved one its numeric address, and the port is kept in both cases.
			if (p.type() == Proxy.Type.HTTP) {
				if (!(p.address() instanceof InetSocketAddress)) {
					throw new ProtocolException("Unable to handle non-Inet proxy address: " + p.address());
				}
				InetSocketAddress isa = (InetSocketAddress) p.address();
				proxy = new HttpHost(isa.isUnresolved() ? isa.getHostName() : isa.getAddress().getHostAddress(), isa.getPort(), null);
			}
		}
		// value must hold the RequestRouter; the target scheme's layered flag decides whether the
		// route is marked secure.
		RequestRouter router = (RequestRouter) this.value;
		boolean secure = router.getScheme(httphost.schemeName).layered;
		return proxy == null ? new HttpRoute(httphost, local, secure) : new HttpRoute(httphost, local, proxy, secure);
	}

	// Request builder role: copy the builder and set the stored key.
	@Override
	public RequestBuilder buildRequest(EventParcel o) {
		// Works on a copy of the builder held in value. The name in extra is set on the copy and
		// recorded in the copy's setKeys map as present.
		RequestBuilder a = ((RequestBuilder) this.value).copy();
		String name = (String) this.extra;
		a.set(name, o);
		((HashMap) a.setKeys).put(name, Boolean.TRUE);
		return a;
	}

	// SpannableBuilder role: fetch the built spannable.
	@Override
	public Object getResult() {
		// Returns null when no span has been accepted yet.
		return (SpannableHolder) this.value;
	}

	// Animator holder role: cancel the running animator and log.
	@Override
	public void cancelAnimator() {
		((Animator) this.value).end();
		// end() runs before the log check, so the animator finishes whether or not verbose logging
		// (level 2) is on.
		if (Log.isLoggable("FragmentManager", 2)) {
			Log.v("FragmentManager", "Animator from operation " + ((androidx.fragment.app.A_2) this.extra) + " has been canceled.");
		}
	}

	// Work key registry role: whether an entry exists for the key.
	public boolean isTracked(WorkKey j_) {
		// All registry methods synchronize on the lock object in value, not on the map, so the map
		// in extra must only be touched inside such a block.
		synchronized (this.value) {
			return ((LinkedHashMap) this.extra).containsKey(j_);
		}
	}

	// Work key registry role: remove and return the entry for the key.
	public CacheEntry removeEntry(WorkKey j_) {
		synchronized (this.value) {
			return (CacheEntry) ((LinkedHashMap) this.extra).remove(j_);
		}
	}

	// Work key registry role: remove all entries of a work spec and return them.
	public List removeByWorkSpecId(String workSpecId) {
		List list;
		synchronized (this.value) {
			LinkedHashMap entries = (LinkedHashMap) this.extra;
			// Matches are collected into a separate map first and removed afterwards, because
			// removing while iterating entrySet would throw ConcurrentModificationException.
			// Objects.equals also matches a null workSpecId, and the result keeps insertion order
			// and is empty when nothing matches.
			LinkedHashMap matching = new LinkedHashMap();
			for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
				if (Objects.equals(((WorkKey) entry.getKey()).workSpecId, workSpecId)) {
					matching.put(entry.getKey(), entry.getValue());
				}
			}
			for (WorkKey key : (Set<WorkKey>) matching.keySet()) {
				((LinkedHashMap) this.extra).remove(key);
			}
			list = CollectionsKt.toList(matching.values());
		}
		return list;
	}

	// Work key registry role: return the entry for the key, creating it when missing.
	public CacheEntry obtainEntry(WorkKey key) {
		synchronized (this.value) {
			LinkedHashMap entries = (LinkedHashMap) this.extra;
			Object entry = entries.get(key);
			// Get-or-create: a missing key gets a new CacheEntry stored under it. Values put here
			// are never null, so a null lookup means the key is absent.
			if (entry == null) {
				entry = new CacheEntry(key);
				entries.put(key, entry);
			}
			return (CacheEntry) entry;
		}
	}

	@Override
	public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
		// Traces of 1024 elements or fewer are returned as they are. Longer ones go to each
		// resolver in value in turn until a result fits, and each resolver gets the original
		// array, not the previous result. For example, with 2000 elements, results of 1500 then
		// 900 return 900. The Trimmer in extra handles what is still too long.
		if (stackTraceElementArr.length <= 1024) {
			return stackTraceElementArr;
		}
		StackTraceElement[] trimmed = stackTraceElementArr;
		HostResolver[] items = (HostResolver[]) this.value;
		for (int i = 0; i < items.length; i++) {
			HostResolver r = items[i];
			if (trimmed.length <= 1024) break;
			trimmed = r.trimStackTrace(stackTraceElementArr);
		}
		if (trimmed.length > 1024) {
			return ((Trimmer) this.extra).trimStackTrace(trimmed);
		}
		return trimmed;
	}

	// Layout-manager helper role: searches for a child view matching bounds.
	public View findChildView(int fromIndex, int boundsMode, int acceptPreBoundsMode, int acceptPostBoundsMode) {
		// Walks from fromIndex toward boundsMode, excluding boundsMode, stepping by 1 or -1; for
		// example, 0 to 3 visits 0, 1 and 2. A child that meets the pre flags is returned at once.
		// A child that meets only the post flags is remembered, and the last such child is
		// returned. A mode of 0 disables that test.
		LayoutManager lm = (LayoutManager) this.value;
		int start = lm.getParentStart();
		int end = lm.getParentEnd();
		int step = boundsMode > fromIndex ? 1 : -1;
		View match = null;
		for (int i = fromIndex; i != boundsMode; i += step) {
			View view = lm.getChildAt(i);
			int viewStart = lm.getChildStart(view);
			int viewEnd = lm.getChildEnd(view);
			// The ViewBounds in extra is shared scratch state, overwritten for every child here
			// and in checkViewVisible.
			ViewBounds ib = (ViewBounds) this.extra;
			ib.parentStart = start;
			ib.parentEnd = end;
			ib.childStart = viewStart;
			ib.childEnd = viewEnd;
			if (acceptPreBoundsMode != 0) {
				ib.flags = acceptPreBoundsMode;
				if (ib.matches()) {
					return view;
				}
			}
			if (acceptPostBoundsMode != 0) {
				ib.flags = acceptPostBoundsMode;
				if (ib.matches()) {
					match = view;
				}
			}
		}
		return match;
	}

	// Result observer role: invoked when a task completes.
	@Override
	public Result then(Object task) {
		// The task result is treated as a Boolean and submitted, with this holder, as a kind-6
		// TaskCallable to the executor of the TaskRunner in extra.
		Boolean visible = (Boolean) task;
		return ((TaskRunner) this.extra).executor.submit(new TaskCallable(6, this, visible));
	}

	// Layout-manager helper role: whether a view is fully inside bounds.
	public boolean checkViewVisible(View view) {
		LayoutManager lm = (LayoutManager) this.value;
		int start = lm.getParentStart();
		int end = lm.getParentEnd();
		int viewStart = lm.getChildStart(view);
		int viewEnd = lm.getChildEnd(view);
		ViewBounds ib = (ViewBounds) this.extra;
		ib.parentStart = start;
		ib.parentEnd = end;
		ib.childStart = viewStart;
		ib.childEnd = viewEnd;
		// Uses a fixed flag set, unlike findChildView, which takes its flags from the caller.
		ib.flags = 24579;
		return ib.matches();
	}

	// GServiceManager role: reads a GService value once the user is unlocked.
	public String readGservice(String flag) {
		Context c = (Context) this.value;
		// A holder without a Context reads nothing.
		if (c == null) {
			return null;
		}
		// The unlock state is cached in a static flag and checked again under the class lock, so
		// only one thread at a time probes the UserManager. Once the flag is true, later calls
		// skip the probe.
		if (!UserUnlockState.unlocked) {
			boolean unlocked = true;
			synchronized (UserUnlockState.class) {
				if (!UserUnlockState.unlocked) {
					unlocked = false;
					// Up to two attempts; a failing check drops the cached UserManager.
					for (int attempt = 1; attempt <= 2; attempt++) {
						if (UserUnlockState.userManager == null) {
							UserUnlockState.userManager = c.getSystemService(UserManager.class);
						}
						UserManager userManager = UserUnlockState.userManager;
						// If the system offers no UserManager, the user counts as unlocked.
						if (userManager == null) {
							unlocked = true;
							break;
						}
						try {
							// A user that is unlocked or not running counts as unlocked. A
							// running, locked user leaves unlocked false, and the loop ends after
							// this single attempt.
							if (userManager.isUserUnlocked() || !userManager.isUserRunning(android.os.Process.myUserHandle())) {
								unlocked = true;
							}
						} catch (NullPointerException e) {
							Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
							UserUnlockState.userManager = null;
							continue;
						}
						// After a check that finds the user unlocked, the cached manager is
						// released.
						if (unlocked) {
							UserUnlockState.userManager = null;
						}
						break;
					}
					if (unlocked) {
						UserUnlockState.unlocked = true;
					}
				}
			}
			// Still locked: return null without reading, and the next call probes again.
			if (!unlocked) {
				return null;
			}
		}
		try {
			LanguagePrefs r = new LanguagePrefs(this, flag);
			try {
				return (String) r.read();
			} catch (SecurityException inner) {
				long id = Binder.clearCallingIdentity();
				try {
					return (String) r.read();
				} finally {
					Binder.restoreCallingIdentity(id);
				}
			}
		} catch (IllegalStateException | SecurityException | NullPointerException ex) {
			// These exceptions, including ones from the retry, are logged and yield null.
			Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(flag)), ex);
			return null;
		}
	}

	// Factory loader role: map names to provider classes via manifest metadata.
	public CctBackendFactory loadBackend(String backendName) {
		// The name-to-class map is built on the first call and cached in extra. A failed metadata
		// lookup caches an empty map, so later calls do not retry it.
		if ((java.util.Map) this.extra == null) {
			Context c = (Context) this.value;
			BaseBundle metaData;
			try {
				PackageManager pm = c.getPackageManager();
				if (pm == null) {
					Log.w("BackendRegistry", "Context has no PackageManager.");
					metaData = null;
				} else {
					// Flag 128 is GET_META_DATA, which makes the service's manifest metadata
					// available.
					ServiceInfo info = pm.getServiceInfo(new ComponentName(c, TransportBackendDiscovery.class), 128);
					if (info != null) {
						metaData = info.metaData;
					} else {
						Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
						metaData = null;
					}
				}
			} catch (android.content.pm.PackageManager.NameNotFoundException e) {
				Log.w("BackendRegistry", "Application info not found.");
				metaData = null;
			}
			java.util.Map map;
			if (metaData == null) {
				Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
				map = Collections.emptyMap();
			} else {
				map = new HashMap();
				for (String key : metaData.keySet()) {
					Object rawValue = metaData.get(key);
					// Only String values under keys that start with "backend:" count. Each is a
					// comma list of names, and each name maps to the key without its 8-character
					// prefix; for example, backend:a.B with value "cct, ,gcs" maps cct and gcs to
					// a.B. Empty pieces are dropped, and a name listed twice keeps whichever key
					// is seen last.
					if (rawValue instanceof String && key.startsWith("backend:")) {
						String[] names = ((String) rawValue).split(",", -1);
						for (String n : names) {
							String name = n.trim();
							if (!name.isEmpty()) {
								map.put(name, key.substring(8));
							}
						}
					}
				}
			}
			this.extra = map;
		}
		String className = (String) ((java.util.Map) this.extra).get(backendName);
		if (className == null) {
			return null;
		}
		try {
			// The named class must extend CctBackendFactory and have a no-argument constructor.
			// The caught reflective failures are logged and end in null.
			Class clazz = Class.forName(className).asSubclass(CctBackendFactory.class);
			Constructor constructor = clazz.getDeclaredConstructor(null);
			return (CctBackendFactory) constructor.newInstance(null);
		} catch (ClassNotFoundException e) {
			Log.w("BackendRegistry", "Class " + className + " is not found.", e);
		} catch (IllegalAccessException e) {
			Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
		} catch (InstantiationException e) {
			Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
		} catch (NoSuchMethodException e) {
			Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
		} catch (InvocationTargetException e) {
			Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
		}
		return null;
	}

	// Debug description of the held strength values.
	@Override
	public String toString() {
		switch (this.kind) {
			// Kind 1 lists the first nine strengths of the Holder in value between brackets, then
			// appends the Holder itself. A null value skips the strengths.
			case 1: {
				Holder r = (Holder) this.value;
				String desc = "[ ";
				if (r != null) {
					for (int i = 0; i < 9; i++) {
						desc = Builder.startWith(desc).append(((Holder) this.value).strengths[i]).append(" ").toString();
					}
				}
				return Builder.concat(desc, "] ").append((Holder) this.value).toString();
			}
			default:
				return super.toString();
		}
	}

	// Profiler role: log an event.
	public void logEventType(EventType eventType) {
		try {
			// Each log method builds a new EventMessage on the base message in value, sets one
			// event field, and sends it to the LogSink in extra. Any Throwable along the way is
			// caught and logged as a warning.
			BuilderHolder b = EventMessage.newBuilder();
			b.setBase((ByteString) this.value);
			b.ensureMutable();
			EventMessage.setEventType((EventMessage) b.instance, eventType);
			EventMessage msg = (EventMessage) b.build();
			((LogSink) this.extra).log(msg);
		} catch (Throwable t) {
			BillingLog.warn("BillingLogger", "Unable to log.", t);
		}
	}

	// Profiler role: store a response code in the base message, then log the event.
	public void logResponseCode(BillingEvent eventType, int responseCode) {
		try {
			// The response code is written into a rebuilt base message, which replaces value, so
			// every later event from this holder carries that code. A null eventType still updates
			// value but logs nothing.
			ResponseBuilder b = (ResponseBuilder) ((ByteString) this.value).toBuilder();
			b.ensureMutable();
			ByteString.setResponseCode((ByteString) b.instance, responseCode);
			ByteString resp = (ByteString) b.build();
			this.value = resp;
			logBillingEvent(eventType);
		} catch (Throwable t) {
			BillingLog.warn("BillingLogger", "Unable to log.", t);
		}
	}

	// Profiler role: log a billing event.
	public void logBillingEvent(BillingEvent eventType) {
		// A null event logs nothing. logEventType and logFlowEvent have no such check.
		if (eventType == null) {
			return;
		}
		try {
			BuilderHolder b = EventMessage.newBuilder();
			b.setBase((ByteString) this.value);
			b.ensureMutable();
			EventMessage.setBillingEvent((EventMessage) b.instance, eventType);
			LogSink inner = (LogSink) this.extra;
			EventMessage message = (EventMessage) b.build();
			inner.log(message);
		} catch (Throwable t) {
			BillingLog.warn("BillingLogger", "Unable to log.", t);
		}
	}

	// Profiler role: log purchase event extension data.
	public void logPurchaseEvent(PurchaseEvent eventType) {
		if (eventType == null) {
			return;
		}
		try {
			BuilderHolder b = EventMessage.newBuilder();
			b.setBase((ByteString) this.value);
			b.ensureMutable();
			EventMessage.setPurchaseEvent((EventMessage) b.instance, eventType);
			LogSink inner = (LogSink) this.extra;
			EventMessage message = (EventMessage) b.build();
			inner.log(message);
		} catch (Throwable t) {
			BillingLog.warn("BillingLogger", "Unable to log.", t);
		}
	}

	// Profiler role: log event extension data.
	public void logEventInfo(EventInfo eventType) {
		if (eventType == null) {
			return;
		}
		try {
			BuilderHolder b = EventMessage.newBuilder();
			b.setBase((ByteString) this.value);
			b.ensureMutable();
			EventMessage.setEventInfo((EventMessage) b.instance, eventType);
			LogSink inner = (LogSink) this.extra;
			EventMessage message = (EventMessage) b.build();
			inner.log(message);
		} catch (Throwable t) {
			BillingLog.warn("BillingLogger", "Unable to log.", t);
		}
	}

	// Profiler role: log a flow event.
	public void logFlowEvent(FlowEvent eventType) {
		try {
			LogSink inner = (LogSink) this.extra;
			BuilderHolder b = EventMessage.newBuilder();
			b.setBase((ByteString) this.value);
			b.ensureMutable();
			EventMessage.setFlowEvent((EventMessage) b.instance, eventType);
			EventMessage message = (EventMessage) b.build();
			inner.log(message);
		} catch (Throwable t) {
			BillingLog.warn("BillingLogger", "Unable to log.", t);
		}
	}

	/**
	 * Kind 16: value is the layout manager, and extra is the scratch ViewBounds reused by both
	 * view methods.
	 */
	public MultiRoleHolder(LayoutManager layoutManager) {
		this.kind = 16;
		this.value = layoutManager;
		ViewBounds ib = new ViewBounds();
		ib.flags = 0;
		this.extra = ib;
	}

	/**
	 * Sets only kind and extra, leaving value null, so only methods that read extra alone, such as
	 * then, can work on it.
	 */
	public MultiRoleHolder(int dummy, Object routeRegistry) {
		this.kind = dummy;
		this.extra = routeRegistry;
	}

	/**
	 * determineRoute reads the object in extra back as its ProxySelector and the one in value as
	 * its RequestRouter. The boolean is not used.
	 */
	public MultiRoleHolder(Object routeRegistry, Object requestRouter, int dummy, boolean unused) {
		this.kind = dummy;
		this.extra = routeRegistry;
		this.value = requestRouter;
	}

	public MultiRoleHolder(int kind, Object value, Object extra) {
		this.kind = kind;
		this.value = value;
		this.extra = extra;
	}

	/**
	 * The lists become an int array and a float array whose shared length is positions.size(), so
	 * offsets needs at least that many items. Every element read must be a non-null Integer or
	 * Float.
	 */
	public MultiRoleHolder(ArrayList positions, ArrayList offsets) {
		this.kind = 4;
		int n = positions.size();
		this.value = new int[n];
		this.extra = new float[n];
		for (int i = 0; i < n; i++) {
			((int[]) this.value)[i] = ((Integer) positions.get(i)).intValue();
			((float[]) this.extra)[i] = ((Float) offsets.get(i)).floatValue();
		}
	}

	/**
	 * Two values, placed at positions 0 and 1.
	 */
	public MultiRoleHolder(int color1, int color2) {
		this.kind = 4;
		int[] pairs = {color1, color2};
		float[] positions = {0.0f, 1.0f};
		this.value = pairs;
		this.extra = positions;
	}

	/**
	 * Three values, placed at 0, 0.5 and 1.
	 */
	public MultiRoleHolder(int color1, int color2, int color3) {
		this.kind = 4;
		int[] pairs = {color1, color2, color3};
		float[] positions = {0.0f, 0.5f, 1.0f};
		this.value = pairs;
		this.extra = positions;
	}

	/**
	 * Kind 14, billing logger. ClientRegistry is initialized before getInstance is called. If
	 * getting the transport throws anything, the sink is marked disabled instead of failing
	 * construction. value holds the base message that the log methods build on.
	 */
	public MultiRoleHolder(Context context, ByteString messageTransport) {
		this.kind = 14;
		LogSink inner = new LogSink(0);
		try {
			ClientRegistry.initialize(context);
			ClientRegistry manager = ClientRegistry.getInstance();
			inner.transport = manager.newFactory(ClientConstants.DESTINATION).getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), new Tracker(19));
		} catch (Throwable t) {
			inner.disabled = true;
		}
		this.extra = inner;
		this.value = messageTransport;
	}

	/**
	 * Kind 12: value is the resolver chain that trimStackTrace tries, and extra is its fallback
	 * Trimmer.
	 */
	public MultiRoleHolder(HostResolver[] likeRedirects) {
		this.kind = 12;
		this.value = likeRedirects;
		this.extra = new Trimmer(18);
	}

	public MultiRoleHolder(Context context, int dummy) {
		this.kind = dummy;
		// Kind 2 only keeps the Context. Any other kind also registers a ContentObserverHolder on
		// ContentUris.uri and its descendant URIs, so change notifications start arriving as soon
		// as the holder is built.
		switch (dummy) {
			case 2:
				this.extra = null;
				this.value = context;
				break;
			default:
				this.value = context;
				ContentObserverHolder observer = new ContentObserverHolder(null, 3);
				this.extra = observer;
				ContentResolver resolver = context.getContentResolver();
				resolver.registerContentObserver(ContentUris.uri, true, observer);
				break;
		}
	}
}

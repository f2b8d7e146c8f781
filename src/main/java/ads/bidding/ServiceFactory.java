/*
 * Builds one of many dependency objects on demand, and the integer id fixed at construction
 * decides which one. Each branch casts the three providers to the types it needs, so an id only
 * works with providers of matching types; a mismatch surfaces as a ClassCastException when get
 * runs. Many branches read the shared Schedulers.primary scheduler and stop through
 * Preconditions.checkNotNull, which throws a NullPointerException, when it is null. Five ids
 * delegate to the helper methods defined before get, and the other ids build their object inline
 * in get.
 */
package ads.bidding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import client.ClientConfig;
import common.EventTimer;
import common.Utils;
import config.Options;
import logging.ContextLogger;
import modules.LoggingModule;
import runtime.Services;
import tasks.SignalTask;
import util.LoadSettings;
import util.SdkInfo;

public final class ServiceFactory implements Factory {
  /**
   * Selects the branch in get: ids 0 to 28 each have their own case, and any other value,
   * including a negative one, takes the default branch.
   */
  public final int id;
  /**
   * What each provider must be depends on id. For example, id 3 reads a clock from the first, a
   * session from the second and a configuration from the third.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  public ServiceFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Used for id 16. The first provider supplies the executor and the second a context module. The
   * third is wrapped with ScopedProvider.lazy and handed on as is, not resolved here.
   */
  public ScheduledLoader createScheduler() {
    ScheduledExecutorService service = (ScheduledExecutorService) ((ScopedProvider) this.firstProvider).get();
    Scheduler primary = Schedulers.primary;
    Preconditions.checkNotNull(primary);
    Scheduler secondary = Schedulers.secondary;
    Preconditions.checkNotNull(secondary);
    Context context = ((ContextModule) this.secondProvider).contextProvider.context();
    Preconditions.checkNotNull(primary);
    // The worker and the loader both get the same primary scheduler instance.
    ContextWorker worker = new ContextWorker(context, primary);
    LazyProvider lazy = ScopedProvider.lazy((DeferredFactory) this.thirdProvider);
    return new ScheduledLoader(service, primary, secondary, worker, lazy, 4);
  }

  /**
   * Used for id 17. The third provider's holder must contain a FrameLayout, or the cast fails.
   */
  public CompositeSource createBannerLoader() {
    Scheduler scheduler = Schedulers.primary;
    Preconditions.checkNotNull(scheduler);
    Context context = ((AppContextProvider) this.firstProvider).context();
    AdConfiguration config = ((ConfigProvider) this.secondProvider).config();
    FrameLayout layout = (FrameLayout) ((ViewHolder) ((ViewModule) this.thirdProvider).holder).view;
    return new CompositeSource(scheduler, context, config, layout, 0);
  }

  /**
   * Used for id 10, and builds in two levels. An inner MultiTask is made from the signal and
   * monitor inside the second provider, which must be a TaskModule. An outer SignalTask then
   * combines the first provider's signal, that inner task and the third provider's monitor.
   */
  public SignalTask createInterstitialLoader() {
    Scheduler scheduler = Schedulers.primary;
    Preconditions.checkNotNull(scheduler);
    Signal signal = ((SignalProvider) this.firstProvider).get();
    TaskModule module = (TaskModule) this.secondProvider;
    Preconditions.checkNotNull(scheduler);
    Signal moduleSignal = ((SignalProvider) module.signalProvider).get();
    Monitor moduleMonitor = (Monitor) ((ScopedProvider) module.monitorProvider).get();
    MultiTask task = new MultiTask(scheduler, moduleSignal, moduleMonitor, 12);
    Monitor monitor = (Monitor) ((ScopedProvider) this.thirdProvider).get();
    return new SignalTask(scheduler, signal, task, monitor, 3, false);
  }

  /**
   * Used for id 18. The third provider's plain get must return a String.
   */
  public CompositeSource createStoreSource() {
    Scheduler scheduler = Schedulers.primary;
    Preconditions.checkNotNull(scheduler);
    StateStore store = (StateStore) ((ScopedProvider) this.firstProvider).get();
    AdConfiguration config = ((ConfigProvider) this.secondProvider).config();
    String s = (String) this.thirdProvider.get();
    return new CompositeSource(scheduler, store, config, s, 3);
  }

  /**
   * Used for id 28. The view comes from the first provider's holder, the context from the second
   * provider and the set from the third.
   */
  public CompositeSource createViewSource() {
    Scheduler scheduler = Schedulers.primary;
    Preconditions.checkNotNull(scheduler);
    FrameLayout layout = (FrameLayout) ((ViewHolder) ((ViewModule) this.firstProvider).holder).view;
    Context context = (Context) ((ScopedProvider) this.secondProvider).get();
    Set set = ((SetProvider) this.thirdProvider).get();
    return new CompositeSource((Object) scheduler, (Object) layout, (Object) context, (Object) set, 4);
  }

  // Builds the dependency selected by id from the three providers.
  @Override
  public final Object get() {
    // No case falls through: each one returns or throws, so a new case must also end in a return.
    switch (this.id) {
      case 0:
        {
          // All three casts still run, so each provider must be an InstanceProvider holding the
          // named type, even though only the timer reaches Tracker.
          Clock clock = (Clock) ((InstanceProvider) this.firstProvider).instance;
          EventTimer timer = (EventTimer) ((InstanceProvider) this.secondProvider).instance;
          TrackerSettings settings = (TrackerSettings) ((InstanceProvider) this.thirdProvider).instance;
          return new Tracker(timer);
        }
      case 1:
        {
          SdkInfo sdkInfo = ((AppContextProvider) this.firstProvider).sdkInfo();
          JSONObject object = (JSONObject) ((ScopedProvider) this.secondProvider).get();
          String s = (String) ((Factory) this.thirdProvider).get();
          // Calling equals on the literal handles a null s: null gives false instead of throwing.
          boolean isNative = "native".equals(s);
          Utils utils = Services.instance.utils;
          // A fresh random UUID is made on each call, so two descriptors built from the same
          // providers still get different ids.
          String requestId = UUID.randomUUID().toString();
          return new RequestDescriptor(requestId, sdkInfo, s, object, isNative);
        }
      case 2:
        {
          Manager manager = ((ManagerModule) this.firstProvider).manager;
          Reporter reporter = (Reporter) ((ScopedProvider) this.secondProvider).get();
          AdResponse response = ((ResponseModule) this.thirdProvider).response();
          // The renderer is the manager's delegate and must be a RenderHandler.
          RenderHandler handler = (RenderHandler) manager.delegate;
          return new RenderSession(handler, reporter, response);
        }
      case 3:
        {
          Clock clock = (Clock) ((ScopedProvider) this.firstProvider).get();
          Session session = ((SessionModule) this.secondProvider).session();
          String slotName = ((ConfigProvider) this.thirdProvider).config().slotName;
          Counter counter = session.counter;
          String s;
          // Reading, incrementing and recording the counter must happen as one step, because the
          // counter belongs to the session and other callers can reach it. Without the lock, two
          // callers could receive the same number. For example, with next at 41 the event gets
          // "41", next becomes 42 and last becomes "41".
          synchronized (counter) {
            s = ((BigInteger) counter.next).toString();
            counter.next = ((BigInteger) counter.next).add(BigInteger.ONE);
            counter.last = s;
          }
          return new SessionEvent(clock, session, s, slotName);
        }
      case 4:
        {
          Context context = (Context) ((ScopedProvider) this.firstProvider).get();
          SdkInfo sdkInfo = ((AppContextProvider) this.secondProvider).sdkInfo();
          AdConfiguration config = ((ConfigProvider) this.thirdProvider).config();
          return new ContextLoader(context, sdkInfo, config, 0);
        }
      case 5:
        {
          Context context = (Context) ((ScopedProvider) this.firstProvider).get();
          SdkInfo sdkInfo = ((AppContextProvider) this.secondProvider).sdkInfo();
          AdResponse response = ((ResponseModule) this.thirdProvider).response();
          AdapterSettings adapterSettings = response.adapterSettings;
          // The result is null when the response has no adapter settings. Otherwise it is an
          // AdapterLoader whose id is the response source's id, or null when there is no source.
          String s = null;
          Object o = null;
          if (adapterSettings != null) {
            ResponseSource source = response.source;
            if (source != null) {
              s = source.id;
              o = s;
            }
            o = new AdapterLoader(context, sdkInfo, adapterSettings, s);
          }
          return o;
        }
      case 6:
        {
          // The raw listener set is wrapped in a ListenerSet before being handed on together with
          // the second provider's set.
          Set listeners = ((ListenerModule) this.firstProvider).listeners.get();
          ListenerSet listenerSet = new ListenerSet(listeners);
          Set set = ((SetProvider) this.secondProvider).get();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          ScheduledExecutorService service = (ScheduledExecutorService) ((ScopedProvider) this.thirdProvider).get();
          return new ListenerDispatcher(listenerSet, set, scheduler, service);
        }
      case 7:
        {
          Set set = ((SetProvider) this.firstProvider).get();
          AdResponse response = ((ResponseModule) this.secondProvider).response();
          // The request comes from the third provider's request holder and must already be set; a
          // missing request fails here instead of inside ResultHandler.
          RequestData request = (RequestData) ((ResponseModule) this.thirdProvider).requestHolder.request;
          Preconditions.checkNotNull(request);
          return new ResultHandler(set, response, request);
        }
      case 8:
        {
          Context context = (Context) ((ScopedProvider) this.firstProvider).get();
          Set set = ((SetProvider) this.secondProvider).get();
          AdResponse response = ((ResponseModule) this.thirdProvider).response();
          return new ContextHandler(context, set, response);
        }
      case 9:
        {
          Layout layout = ((ViewModule) this.firstProvider).layout();
          // A null media source is rejected before the loader is built.
          MediaSource mediaSource = (MediaSource) ((MediaModule) this.secondProvider).sourceProvider.get();
          Preconditions.checkNotNull(mediaSource);
          Executor executor = (Executor) ((ScopedProvider) this.thirdProvider).get();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          return new MediaLoader(layout, mediaSource, executor, scheduler);
        }
      case 10:
        return createInterstitialLoader();
      case 11:
        {
          // The format type decides which loader module is used, and the value 0 is rejected.
          int formatType = ((ConfigProvider) this.thirdProvider).config().format.type;
          if (formatType == 0) {
            // Throwing null raises a NullPointerException, so a format type of 0 never reaches
            // either module.
            throw null;
          }
          // The pre-decrement maps type 1 to 0, which selects the first provider; type 2 becomes 1
          // and selects the second, as does every other non-zero type.
          return --formatType != 0
              ? ((FormatLoaderModule) this.secondProvider).create()
              : ((FormatLoaderModule) this.firstProvider).create();
        }
      case 12:
        {
          String adUnitId = ((RequestInfo) ((RequestModule) this.firstProvider).holder.info).adUnitId;
          // The ad unit id is required, because it is stamped into the logger's message below.
          Preconditions.checkNotNull(adUnitId);
          Context context = ((AppContextProvider) this.secondProvider).context();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          Map map = (Map) ((MapProvider) this.thirdProvider).get();
          Flag flag = Flags.clearcutLogging;
          Set set;
          // The flag's value is unboxed from Boolean, so it must be present. When it is false, no
          // logger is created and the result is an empty set.
          if ((Boolean) ClientConfig.instance.flags.get(flag)) {
            ClearcutClient clearcutClient = new ClearcutClient(context);
            ClearcutLogger logger = new ClearcutLogger(clearcutClient);
            // The ad unit id is written into the message only when the logger reports itself
            // enabled.
            synchronized (logger) {
              if (logger.enabled) {
                try {
                  MessageBuilder builder = logger.builder;
                  builder.prepare();
                  LogMessage.setAdUnitId((LogMessage) builder.message, adUnitId);
                } catch (NullPointerException e) {
                  Services.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
              }
            }
            LoggerBinding binding = new LoggerBinding(logger, map);
            // With the flag on, the set holds exactly one LoggerListener, which pairs the logger
            // and the map with the primary scheduler.
            set = Collections.singleton(new LoggerListener(binding, scheduler));
          } else {
            set = Collections.emptySet();
          }
          // Both paths produce a non-null set; the check documents that the result is never null.
          Preconditions.checkNotNull(set);
          return set;
        }
      case 13:
        {
          // The monitor, the set of further monitors and the clock are grouped into a single
          // MonitorGroup.
          Monitor monitor = (Monitor) ((ScopedProvider) this.firstProvider).get();
          Set set = ((SetProvider) this.secondProvider).get();
          Clock clock = (Clock) ((ScopedProvider) this.thirdProvider).get();
          return new MonitorGroup(monitor, set, clock);
        }
      case 14:
        {
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          // The first provider's plain get must return LoadSettings.
          LoadSettings settings = (LoadSettings) this.firstProvider.get();
          LoggingModule module = (LoggingModule) this.secondProvider;
          Context context = (Context) module.contextProvider.get();
          SdkInfo sdkInfo = (SdkInfo) ((AppContextProvider) module.sdkInfoProvider).get();
          ContextLogger logger = new ContextLogger(context, sdkInfo);
          // The options carry the client name taken from a string flag at call time.
          Options options = new Options();
          options.value = (String) StringFlags.clientName.value();
          Context appContext = ((AppContextProvider) this.thirdProvider).context();
          return new LoggingMonitor(scheduler, settings, logger, options, appContext);
        }
      case 15:
        {
          Context context = ((AppContextProvider) this.firstProvider).context();
          // The check covers the WeakReference object itself, not its referent, which may still be
          // cleared later.
          WeakReference contextRef = ((AppContextProvider) this.secondProvider).component.contextRef;
          Preconditions.checkNotNull(contextRef);
          WindowTracker tracker = (WindowTracker) ((ScopedProvider) this.thirdProvider).get();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          return new WindowMonitor(context, contextRef, tracker, scheduler);
        }
      case 16:
        return createScheduler();
      case 17:
        return createBannerLoader();
      case 18:
        return createStoreSource();
      case 19:
        {
          // Ids 19 to 27, except 22, 23 and 25 to 27 taking their source from other modules, all
          // share one shape. Each wraps a signal source in an ExpiringSource with a time-to-live,
          // the second provider's clock, the primary scheduler and the third provider's reporter.
          // Only the source and the time-to-live differ between them.
          ContextModule module = (ContextModule) this.firstProvider;
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          Context context = module.contextProvider.context();
          ContextSignalSource source = new ContextSignalSource(scheduler, context, 2);
          Clock clock = (Clock) ((ScopedProvider) this.secondProvider).get();
          Preconditions.checkNotNull(scheduler);
          Reporter reporter = (Reporter) ((ScopedProvider) this.thirdProvider).get();
          // The time-to-live is read from its flag on every call and unboxed to a long, so a
          // changed flag value affects objects built later.
          long ttl = (Long) Timeouts.contextSourceTtl.value();
          return new ExpiringSource(source, ttl, clock, scheduler, reporter);
        }
      case 20:
        {
          Context context = ((ContextModule) this.firstProvider).contextProvider.context();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          // Context and scheduler go in the opposite order from ids 19 and 21; keep each order
          // exactly as written.
          ContextSignalSource source = new ContextSignalSource(context, scheduler, 7);
          Clock clock = (Clock) ((ScopedProvider) this.secondProvider).get();
          Preconditions.checkNotNull(scheduler);
          Reporter reporter = (Reporter) ((ScopedProvider) this.thirdProvider).get();
          // 2147483647 is Integer.MAX_VALUE, passed as a fixed long instead of a value read from
          // Timeouts.
          return new ExpiringSource(source, 2147483647L, clock, scheduler, reporter);
        }
      case 21:
        {
          ContextModule module = (ContextModule) this.firstProvider;
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          Context context = module.contextProvider.context();
          ContextSignalSource source = new ContextSignalSource(scheduler, context, 8);
          Clock clock = (Clock) ((ScopedProvider) this.secondProvider).get();
          Preconditions.checkNotNull(scheduler);
          Reporter reporter = (Reporter) ((ScopedProvider) this.thirdProvider).get();
          long ttl = (Long) Timeouts.extendedSourceTtl.value();
          return new ExpiringSource(source, ttl, clock, scheduler, reporter);
        }
      case 22:
        {
          // The source comes from a SourceModule, and the time-to-live from the module flag.
          SignalSource source = ((SourceModule) this.firstProvider).source();
          Clock clock = (Clock) ((ScopedProvider) this.secondProvider).get();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          Reporter reporter = (Reporter) ((ScopedProvider) this.thirdProvider).get();
          long ttl = (Long) Timeouts.moduleSourceTtl.value();
          return new ExpiringSource(source, ttl, clock, scheduler, reporter);
        }
      case 23:
        {
          SignalSource source = ((AltSourceModule) this.firstProvider).source();
          Clock clock = (Clock) ((ScopedProvider) this.secondProvider).get();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          Reporter reporter = (Reporter) ((ScopedProvider) this.thirdProvider).get();
          // Like id 20, this uses the fixed Integer.MAX_VALUE instead of a flag value.
          return new ExpiringSource(source, 2147483647L, clock, scheduler, reporter);
        }
      case 24:
        {
          // The source is the context module's default source, paired with the default
          // time-to-live flag.
          ContextSignalSource source = ((ContextModule) this.firstProvider).defaultSource();
          Clock clock = (Clock) ((ScopedProvider) this.secondProvider).get();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          Reporter reporter = (Reporter) ((ScopedProvider) this.thirdProvider).get();
          long ttl = (Long) Timeouts.defaultSourceTtl.value();
          return new ExpiringSource(source, ttl, clock, scheduler, reporter);
        }
      case 25:
        {
          SignalSource source = ((BindingSourceModule) this.firstProvider).source();
          Clock clock = (Clock) ((ScopedProvider) this.secondProvider).get();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          Reporter reporter = (Reporter) ((ScopedProvider) this.thirdProvider).get();
          long ttl = (Long) Timeouts.bindingSourceTtl.value();
          return new ExpiringSource(source, ttl, clock, scheduler, reporter);
        }
      case 26:
        {
          // Here the wrapped source is a loader from LoaderSourceModule rather than a signal
          // source.
          CompositeSource source = ((LoaderSourceModule) this.firstProvider).loader();
          Clock clock = (Clock) ((ScopedProvider) this.secondProvider).get();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          Reporter reporter = (Reporter) ((ScopedProvider) this.thirdProvider).get();
          long ttl = (Long) Timeouts.loaderSourceTtl.value();
          return new ExpiringSource(source, ttl, clock, scheduler, reporter);
        }
      case 27:
        {
          // The source is the context module's fallback source, with its own time-to-live flag.
          ContextSignalSource source = ((ContextModule) this.firstProvider).fallbackSource();
          Clock clock = (Clock) ((ScopedProvider) this.secondProvider).get();
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          Reporter reporter = (Reporter) ((ScopedProvider) this.thirdProvider).get();
          long ttl = (Long) Timeouts.fallbackSourceTtl.value();
          return new ExpiringSource(source, ttl, clock, scheduler, reporter);
        }
      case 28:
        return createViewSource();
      default:
        {
          // Any id outside 0 to 28 lands here and builds a CompositeSource from the scheduler,
          // configuration, package info and the session module's timer.
          Scheduler scheduler = Schedulers.primary;
          Preconditions.checkNotNull(scheduler);
          AdConfiguration config = ((ConfigProvider) this.firstProvider).config();
          PackageInfo info = (PackageInfo) ((ScopedProvider) this.secondProvider).get();
          EventTimer timer = ((SessionModule) this.thirdProvider).timer();
          return new CompositeSource((Object) scheduler, (Object) config, (Object) info, (Object) timer, 5);
        }
    }
  }
}

/*
 * Answers each result by collecting the items listed in the request's settings and handing the
 * collected list to the dispatcher.
 */
package ads.bidding;

import java.util.ArrayList;
import java.util.List;

import client.ResultInfo;

public final class ResultDispatcher implements Listener
{
  public final RequestData request;
  public final Dispatcher dispatcher;
  public final Collector collector;
  public final RequestSettings settings;

  public ResultDispatcher(RequestData request, Dispatcher dispatcher, Collector collector)
  {
    this.request = request;
    this.dispatcher = dispatcher;
    this.collector = collector;

    // The cast runs once, here, so settings that are not RequestSettings fail at construction
    // rather than at onResult.
    this.settings = (RequestSettings)request.details.settings;
  }

  @Override
  public final void onResult(ResultInfo info)
  {
    List items = settings.items;

    ArrayList results = collector.collect(request, null, items);

    dispatcher.dispatch(results, null);
  }
}

package app.ipc.data;

/** Stands in for the billing service's remote interface, whose proxy BundleServiceProxy is. */
public interface BundleService {
}

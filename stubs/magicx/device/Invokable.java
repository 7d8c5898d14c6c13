package magicx.device;

/** Stand-in for the closed device SDK's task type that RequestRunner and RetryScheduler run. */
public interface Invokable {

    void invoke();
}

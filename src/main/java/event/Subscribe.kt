package event

/** Marks a class whose instances utils/EventBusUtils registers on the event bus. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe

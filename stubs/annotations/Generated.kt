// Stand-in for the marker that LRouter's generated injectors (*__LRouter$$Autowired) carry; it marks, nothing more.
package annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Generated

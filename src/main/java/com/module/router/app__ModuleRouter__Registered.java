/*
 * Registers this module's navigation routes and one interceptor with LRouter. The work is split
 * across four static methods, each marked @ModuleInit: one registers routes, one adds an
 * interceptor, and two have empty bodies. Each route is a RouteMeta built inline and passed
 * straight to LRouter.registerRoute, so this class keeps no state of its own. The methods do not
 * depend on one another's results.
 */
package com.module.router;

import com.aleyn.router.LRouter;
import com.aleyn.router.core.RouteMeta;
import com.telrivik.xyax.utils.LoginInterceptor;

import annotations.ModuleInit;
import strings.StringDecoder;

/**
 * Declared final and holding only static methods, so it is never subclassed and needs no instance
 * to be used.
 */
public final class app__ModuleRouter__Registered {
   /**
    * Performs its registrations one after another, in the order the statements appear, and keeps
    * no reference to any RouteMeta it creates.
    */
   @ModuleInit
   public static final void registerRouter() {
      // Each RouteMeta is built from four arguments: a StringDecoder.decode result, the empty
      // string literal, the int 0, and a second StringDecoder.decode result. The finished object
      // is handed directly to LRouter.registerRoute.
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      // All thirty-four statements in this method use the same argument pattern, so adding a route
      // means adding one more line of the same shape.
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
      // This is the thirty-fourth and final registration. Nothing is returned, and the method does
      // not check whether LRouter accepted each route.
      LRouter.registerRoute(new RouteMeta(StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", "")));
   }

   /**
    * Has an empty body, so calling it registers nothing.
    */
   @ModuleInit
   public static final void registerInitializer() {
   }

   /**
    * Also has an empty body, so calling it has no effect.
    */
   @ModuleInit
   public static final void initDefinition() {
   }

   @ModuleInit
   public static final void addInterceptor() {
      // Creates a new LoginInterceptor each time it runs and passes it to LRouter with the byte
      // argument 0.
      LRouter.addInterceptor((byte) 0, new LoginInterceptor());
   }
}

/*
 * Connects the app module's generated routing code to the ILRouterGenerate entry points: route and
 * definition setup, autowired injection into a target object, global initializer registration and
 * interceptor registration. Each method only forwards to static methods of generated helper
 * classes and holds no state of its own.
 */
package com.fendarel;

import androidx.annotation.Keep;

import com.aleyn.router.inject.ILRouterGenerate;
import com.telrivik.xyax.ui.exercise.ExerciseLaActivity__LRouter$$Autowired;
import com.telrivik.xyax.ui.info.subject.SelSubjectLaActivity__LRouter$$Autowired;
import com.telrivik.xyax.ui.news.NewsDetailLaActivity__LRouter$$Autowired;
import com.telrivik.xyax.ui.resource.view.PdfPRActivity__LRouter$$Autowired;
import com.telrivik.xyax.ui.suggest.SuggestDetailLaActivity__LRouter$$Autowired;
import com.telrivik.xyax.ui.suggest.SuggestLaActivity__LRouter$$Autowired;
import com.module.router.app__ModuleRouter__Registered;

@Keep
public final class LRouterGenerateImpl implements ILRouterGenerate {

    @Keep
    @Override
    public void initModuleRouter() {
        // 初始化路由
        app__ModuleRouter__Registered.registerRouter();
        // Runs after registerRouter, keeping the order in which the generated calls are made.
        app__ModuleRouter__Registered.initDefinition();
    }

    @Keep
    @Override
    public void injectAutowired(Object injectTarget) {
        // Every activity injector is tried on the same target in turn. An Exception from one is
        // discarded and the remaining injectors still run, so this method throws none of them.
        try {
            ExerciseLaActivity__LRouter$$Autowired.autowiredInject(injectTarget);
        } catch (Exception ignore) {
        }
        try {
            SelSubjectLaActivity__LRouter$$Autowired.autowiredInject(injectTarget);
        } catch (Exception ignore) {
        }
        try {
            NewsDetailLaActivity__LRouter$$Autowired.autowiredInject(injectTarget);
        } catch (Exception ignore) {
        }
        try {
            PdfPRActivity__LRouter$$Autowired.autowiredInject(injectTarget);
        } catch (Exception ignore) {
        }
        try {
            SuggestDetailLaActivity__LRouter$$Autowired.autowiredInject(injectTarget);
        } catch (Exception ignore) {
        }
        try {
            SuggestLaActivity__LRouter$$Autowired.autowiredInject(injectTarget);
        } catch (Exception ignore) {
        }
    }

    @Keep
    @Override
    public void registerAllInitializer() {
        // 注册组件的全局初始化器
        app__ModuleRouter__Registered.registerInitializer();
    }
    /**
     * 注册所有的拦截器
     */
    @Keep
    @Override
    public void registerIntercept() {
        // Interceptors come only from the generated app module class.
        app__ModuleRouter__Registered.addInterceptor();
    }
}

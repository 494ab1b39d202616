/*
 * Holds three untyped fields whose meaning depends on which constructor built the instance. The
 * choices are a REST setup that builds the analytics API proxy, a dependency registry that keeps
 * mappings and creates eager singletons, a read-write file with a buffered stream over its
 * descriptor, or a reflective matcher that finds and calls a public method by name, parameter
 * types and expected return type. Each method casts the fields to the types its own constructor
 * stored. On an instance from another constructor, those casts fail with ClassCastException once
 * they are reached.
 */
package app.analytics;

import com.squareup.moshi.Moshi;

import adapter.ApiCallAdapterFactory;

import app.di2.AppComponent;

import app.metrix.api.MetrixApi;

import converter.JsonConverterFactory;

import image.ImageLoader;

import metrix.UserIdManager;
import metrix.SdkSignatureHolder;

import executor.ExecutorHolder;
import executor.SafeRunnableOwner;

import factory.InstanceProvider;
import factory.SingletonProvider;

import instance.CreationContext;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import json.MoshiProvider;

import logging.LogLevel;

import module.DependencyModule;

import retrofit.ext.RestClient;

import scope.DependencyScope;

public class ServiceLocator {
    /**
     * Per constructor this is the user id manager, the AppComponent, the buffered output stream,
     * or the expected return type, where null accepts any return type.
     */
    public final Object owner;
    /**
     * Per constructor this is the signature holder, the key-to-provider map, the file descriptor,
     * or the method name, where null makes findMethod return null.
     */
    public final Object factories;
    /**
     * Per constructor this is the API proxy, an empty HashSet, the RandomAccessFile, or the
     * parameter type array passed to getMethod.
     */
    public final Object target;

    /**
     * Stores the user id manager and signature holder, then configures the builder with base URL,
     * JSON converter, callback executor and call adapter before build() is called.
     */
    public ServiceLocator(UserIdManager userIdManager, SdkSignatureHolder signatureHolder, MoshiProvider moshi) {
        this.owner = userIdManager;
        this.factories = signatureHolder;
        RestClient.Builder builder = new RestClient.Builder();

        String u = "https://analytics.metrix.ir/";
        builder.baseUrl(u);

        // The Moshi instance is read from the provider's field, and a null fails here with "moshi
        // == null" before any converter exists.
        Moshi moshiInstance = (Moshi) moshi.moshi;

        Objects.requireNonNull(moshiInstance, "moshi == null");
        Moshi converterMoshi = moshiInstance;

        JsonConverterFactory converterFactory = new JsonConverterFactory(converterMoshi, false, false, false);

        builder.converterFactories.add(converterFactory);

        ExecutorHolder platform = ExecutorHolder.INSTANCE;
        // The callback executor is the static field of the holder, and a null stops construction
        // with "executor == null".
        SafeRunnableOwner executor = ExecutorHolder.executor;
        Objects.requireNonNull(executor, "executor == null");

        builder.callbackExecutor = executor;

        builder.addCallAdapterFactory(ApiCallAdapterFactory.INSTANCE);

        RestClient retrofit = builder.build();
        // create returns an implementation of the API interface, and target keeps it for callers.
        this.target = retrofit.create(MetrixApi.class);
    }

    public ServiceLocator(AppComponent owner) {
        this.owner = owner;
        // ConcurrentHashMap rejects null keys and values, so addMappings throws
        // NullPointerException on a null mapping key or provider.
        factories = new ConcurrentHashMap<>();
        target = new HashSet<>();
    }

    public ServiceLocator(File file) throws IOException {
        // Mode "rw" opens the file for reading and writing and creates it when absent. The output
        // stream in owner wraps the same descriptor, so both share one file position.
        target = new RandomAccessFile(file, "rw");

        factories = ((RandomAccessFile) this.target).getFD();

        owner = new BufferedOutputStream(new FileOutputStream(((RandomAccessFile) this.target).getFD()));
    }

    /**
     * Nothing is looked up here; findMethod resolves the method later against each receiver's
     * class.
     */
    public ServiceLocator(Class<?> returnType, String methodName, Class<?>[] parameterTypes) {
        this.factories = methodName;
        this.target = parameterTypes;
        this.owner = returnType;
    }

    /**
     * An empty set returns at once without logging. HashSet iteration order is unspecified, so the
     * eager providers resolve in no fixed order.
     */
    public void createEagerInstances(HashSet<SingletonProvider> eagerFactories) {
        if (!eagerFactories.isEmpty()) {
            if (((AppComponent) owner).logger.isAt(LogLevel.DEBUG)) {
                ((AppComponent) owner).logger.debug("Creating eager instances ...");
            }

            Object appOwner = owner;

            AppComponent appScopeOwner = (AppComponent) appOwner;
            DependencyScope rootScope = appScopeOwner.scopeRegistry.rootScope;
            // One context rooted at the registry's root scope is shared by every eager provider in
            // the loop.
            CreationContext context = new CreationContext(appScopeOwner, rootScope, null, 4);
            for (SingletonProvider factory : eagerFactories) {
                factory.resolve(context);
            }
        }
    }

    // Returns the public method with the stored name and parameter types, or null when it is
    // missing, not public or its return type does not fit the expected one.
    public Method findMethod(Class<?> cls) {
        Method method;
        // A null name means there is nothing to look up, so the result is null whatever the class.
        if (factories != null) {
            try {
                // getMethod searches public members, including inherited ones, with exactly these
                // parameter types.
                method = cls.getMethod((String) factories, (Class[]) target);
            } catch (NoSuchMethodException e) {
                method = null;
            }
            if (method != null) {
                boolean isValid = (method.getModifiers() & Modifier.PUBLIC) != 0;
                if (! isValid) method = null;
            }
        } else {
            method = null;
        }
        // The return type must be assignable to owner. For example, with owner Object.class a
        // method returning int is rejected, because isAssignableFrom does not box primitives.
        if (method != null && owner != null) {
            if (! ((Class<?>) owner).isAssignableFrom(method.getReturnType())) {
                method = null;
            }
        }
        return method;
    }

    public Object invokeMethod(Object receiver, Object... args) throws InvocationTargetException {
        // The lookup uses the receiver's runtime class, so a null receiver throws
        // NullPointerException.
        Method method = findMethod(receiver.getClass());
        if (method != null) {
            try {
                return method.invoke(receiver, args);
            } catch (IllegalAccessException e) {
                AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
                error.initCause(e);
                throw error;
            }
        }
        // Reached when findMethod returned null; the message names the stored method name.
        throw new AssertionError("Method " + factories + " not supported for object " + receiver);
    }

    /**
     * Unwraps the target exception: a RuntimeException is rethrown unchanged, while checked
     * exceptions and Errors are wrapped in an AssertionError with the original as cause.
     */
    public Object invokeMethodChecked(Object receiver, Object... args) {
        try {
            return invokeMethod(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Like invokeMethodChecked, but a missing or inaccessible method yields null instead of an
     * AssertionError.
     */
    public Object invokeMethodOrNull(Object receiver, Object... args) {
        try {
            Method method = findMethod(receiver.getClass());
            if (method != null) {
                try {
                    return method.invoke(receiver, args);
                } catch (IllegalAccessException ignored) {
                }
            }
            return null;
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    /**
     * Adds the mappings of the given module; an existing mapping is only replaced when overriding is allowed.
     */
    public void addMappings(DependencyModule definition, boolean allowOverride) {
        for (Map.Entry entry : definition.mappings.entrySet()) {
            String key = (String) entry.getKey();
            InstanceProvider factory = (InstanceProvider) entry.getValue();

            String mapping = key;
            InstanceProvider factory2 = factory;

            // Duplicates are found by key in the shared map, so providers from earlier modules
            // count as well.
            if (((Map) this.factories).containsKey(mapping)) {

                if (!allowOverride) {

                    // If the helper returns instead of throwing, throw null raises
                    // NullPointerException, so a refused duplicate never reaches put.
                    ImageLoader.throwOverrideError(factory2, mapping);
                    throw null;
                }
                ((AppComponent) this.owner).logger.info("Override Mapping '" + mapping + "' with " + factory2.definition);
            }

            // The level check avoids building the debug string when debug logging is off.
            if (((AppComponent) this.owner).logger.isAt(LogLevel.DEBUG)) {
                ((AppComponent) this.owner).logger.debug("add mapping '" + mapping + "' for " + factory2.definition);
            }

            ((Map) this.factories).put(mapping, factory2);
        }
    }
}

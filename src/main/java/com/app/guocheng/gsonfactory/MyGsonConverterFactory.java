/*
 * One Gson instance, made in create(), serves every response converter; the private constructor
 * makes create the only way to obtain the factory.
 */
package com.app.guocheng.gsonfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands every answer to MyGsonResponseBodyConverter, which checks the status before Gson reads
 * the body. On the request side only String values need converting (the text parts of the
 * multipart uploads); they are sent as plain text. JSON bodies are built by RequestBodyParameter.
 */
public final class MyGsonConverterFactory extends Converter.Factory {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is built for the full declared type, such as BaseResponse<BankCardEntity>,
        // so the payload is parsed into its own class and not a map.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so other parameter
        // types go to the next factory.
        if (type != String.class) {
            return null;
        }
        // The value is written as is, with no JSON quoting, so a form field arrives as bare text.
        return (Converter<String, RequestBody>) value -> RequestBody.create(TEXT, value);
    }
}

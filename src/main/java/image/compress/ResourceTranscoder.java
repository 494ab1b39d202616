/*
 * Converts a held resource of one type into a held resource of another, taking transcode options.
 */
package image.compress;

import engine.ResourceHolder;

import options.TranscodeOptions;

public interface ResourceTranscoder<Input, Output> {
    ResourceHolder<Output> transcode(ResourceHolder<Input> toTranscode, TranscodeOptions options);
}

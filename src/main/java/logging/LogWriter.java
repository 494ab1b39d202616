/*
 * Sink contract: an implementation receives one LogRecord.Entry per write call.
 */
package logging;

import logs.LogRecord;

public interface LogWriter {
    void write(LogRecord.Entry entry);
}

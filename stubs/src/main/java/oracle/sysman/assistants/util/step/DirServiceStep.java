/*
 * The outside step framework's own step named by StepID.DIR_SERVICE, written from its callers:
 * registers the database in the directory service when the installation configures one. The
 * directory is a plain stand-in: a registration ("db name:Oracle home:SID") is recorded in the
 * file dbregistrations next to the directory configuration.
 */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

public class DirServiceStep extends BasicStep
{
    public DirServiceStep()
    {
        super(StepID.DIR_SERVICE);
    }

    protected void executeImpl(StepContext ctx) throws StepExecutionException
    {
        if (!ctx.isDirServiceInstalled())
            return;
        CommonAttributes attrs = ctx.getCommonAttributes();
        String entry = attrs.getDBName() + ":" + attrs.getOracleHome() + ":" + attrs.getSID();
        File file = new File(ctx.getDirServiceConfigFile().getParentFile(), "dbregistrations");
        try
        {
            List<String> lines = file.exists() ? Files.readAllLines(file.toPath()) : List.of();
            if (!lines.contains(entry))
                Files.write(file.toPath(), List.of(entry), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            Trace.out("Registered in the directory service: " + entry);
        }
        catch (IOException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
    }
}

REM Plain stand-in for the script that recompiles the invalid objects: the stand-in dictionary
REM (standin.database) holds no objects to recompile.
PROMPT No invalid objects.

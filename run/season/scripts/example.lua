print("module: " .. module:getModuleName())

local done = false
function onEvent(event)
    if done then return end
    done = true
    print("event: " .. event:getEventName() .. ", pi: " .. string.format("%.2f", math.pi))
end
